/*
 * Configures the call status for the saved-address request so that success runs an
 * AddressListResponseHandler sharing this fragment and form binding. No other outcome is set here.
 * ApiCallStarter hands this block to AyanCallStatusKt.AyanCallStatus before it sends or defers the
 * request, and both of its paths report to the resulting status.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import app.ui.binding.AddressFormBinding2;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddressCallStatusHandler extends Lambda implements Function1 {
    public final ReportFireStationIncidentFragment fragment;
    public final AddressFormBinding2 binding;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(AyanCallStatus, "$this$AyanCallStatus");
        AyanCallStatus.success(new AddressListResponseHandler(this.fragment, binding));
        return Unit.INSTANCE;
    }

    public AddressCallStatusHandler(ReportFireStationIncidentFragment fragment, AddressFormBinding2 binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
