/*
 * Configures the AyanCallStatus for a parking-meter tolls check. It registers a
 * ParkoMeterTollsCreditCheckHandler built from the remaining seconds, the fragment and the pay
 * call, then sets the status-change callback to ResetStatusHandler. The pay call is stored as a
 * Function0 and handed on without being invoked here.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParkoMeterTollsStatusHandler extends Lambda implements Function1 {
    public final long $remainingSec;
    public final Function0<Unit> $payTollsApiCall;
    public final ParkoMeterTollsFragment this$0;

    public ParkoMeterTollsStatusHandler(long remainingSec, ParkoMeterTollsFragment parkoMeterTollsFragment, ParkoMeterTollPayCall parkingMeterPayCall4) {
        super(1);
        this.$remainingSec = remainingSec;
        this.$payTollsApiCall = parkingMeterPayCall4;
        this.this$0 = parkoMeterTollsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // The credit-check handler receives the pay call, so any payment is started from the
        // success path, not from here.
        ayanCallStatus.success(new ParkoMeterTollsCreditCheckHandler(this.$remainingSec, this.this$0, this.$payTollsApiCall));
        // The status-change callback is the shared ResetStatusHandler, which ignores the state it
        // receives, so calling-state changes trigger nothing for this call.
        ayanCallStatus.changeStatus(ResetStatusHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
