package app.car.handlers;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Status setup for the park time plate list call.
 */
public final class CarParkTimePlateStatusHandler extends ka.j_2 implements Function1 {
    public final CarParkTimePlateFragment this$0;

    public CarParkTimePlateStatusHandler(CarParkTimePlateFragment carParkTimePlateFragment) {
        super(1);
        this.this$0 = carParkTimePlateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        // Only success is registered; the plate list goes to ParkTimePlateResultHandler.
        ayanCallStatus.success(new ParkTimePlateResultHandler(this.this$0));
        return y9.k_2.a;
    }
}
