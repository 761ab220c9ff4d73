package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Status setup for the vehicle details call.
 */
public final class VehicleDetailsCallHandler extends ka.j_2 implements Function1 {
    public final VehicleDetailsFragment $tmp0;

    public VehicleDetailsCallHandler(VehicleDetailsFragment vehicleDetailsFragment) {
        super(1);
        this.$tmp0 = vehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        // Only a success callback is registered; the response goes to
        // VehicleDetailsStatusHandler3.
        ayanCallStatus.success(new VehicleDetailsStatusHandler3(this.$tmp0));
        return y9.k_2.a;
    }
}
