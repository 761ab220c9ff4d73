/*
 * Configures the call status of the incident submission so that its success runs
 * SubmitSuccessHandler for the same fragment; no other outcome is set here. It has the same shape
 * as AddressCallStatusHandler and differs only in the success handler it registers.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubmitStatusHandler extends Lambda implements Function1 {
    public final ReportFireStationIncidentFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(AyanCallStatus, "$this$AyanCallStatus");
        AyanCallStatus.success(new SubmitSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public SubmitStatusHandler(ReportFireStationIncidentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
