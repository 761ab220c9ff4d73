package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Sets up an AyanCallStatus so that a successful call is handled by VehicleDetailsSuccessHandler
 * for this fragment and vehicle id.
 */
public final class VehicleDetailsSuccessHandler2 extends ka.j_2 implements Function1 {
    public final VehicleDetailsFragment fragment;
    public final String vehicleId;

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) o;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new VehicleDetailsSuccessHandler(this.fragment, this.vehicleId));
        return y9.k_2.a;
    }

    public VehicleDetailsSuccessHandler2(VehicleDetailsFragment vehicleDetailsFragment, String str) {
        super(1);
        this.fragment = vehicleDetailsFragment;
        this.vehicleId = str;
    }
}
