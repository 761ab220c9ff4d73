package app.firestation;

import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;

import ka.Lambda;

import y9.Unit;

/**
 * Configures the submission call status. Only success is handled here, and no failure branch is
 * set.
 */
public final class SubmitStatusHandler extends Lambda implements Function1 {
    public final ReportFireStationIncidentFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.f("$this$AyanCallStatus", AyanCallStatus);
        AyanCallStatus.success(new SubmitSuccessHandler(this.fragment));
        return Unit.a;
    }

    public SubmitStatusHandler(ReportFireStationIncidentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
