package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Wires the vehicle card image result: success and failure both get the same fragment.
 */
public final class VehicleDetailsStatusHandler4 extends ka.j_2 implements Function1 {
    public final VehicleDetailsFragment fragment;


    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        VehicleDetailsFragment fragment = this.fragment;
        ayanCallStatus.success(new VehicleCardImageGetHandler(fragment));
        // The failure handler receives this status object as well as the fragment.
        ayanCallStatus.failure(new VehicleCardImageFailure(fragment,ayanCallStatus));
        return y9.k_2.a;
    }

    public VehicleDetailsStatusHandler4(VehicleDetailsFragment vehicleDetailsFragment) {
        super(1);
        this.fragment = vehicleDetailsFragment;
    }
}
