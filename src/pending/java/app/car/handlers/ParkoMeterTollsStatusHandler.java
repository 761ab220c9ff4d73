package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Status setup for the tolls payment call: on success it checks credit before paying.
 */
public final class ParkoMeterTollsStatusHandler extends ka.j_2 implements Function1 {
    public final long $remainingSec;
    public final ja.a_2<y9.k_2> $payTollsApiCall;
    public final ParkoMeterTollsFragment this$0;

    public ParkoMeterTollsStatusHandler(long remainingSec, ParkoMeterTollsFragment parkoMeterTollsFragment, ParkingMeterPayCall4 parkingMeterPayCall4) {
        super(1);
        this.$remainingSec = remainingSec;
        this.$payTollsApiCall = parkingMeterPayCall4;
        this.this$0 = parkoMeterTollsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        // The remaining seconds and the pay call are passed on, so the credit check decides
        // whether payment proceeds.
        ayanCallStatus.success(new CreditCheckHandler2(this.$remainingSec, this.this$0, this.$payTollsApiCall));
        // State changes go to the shared handler, which ignores them.
        ayanCallStatus.changeStatus(ResetStatusHandler.INSTANCE);
        return y9.k_2.a;
    }
}
