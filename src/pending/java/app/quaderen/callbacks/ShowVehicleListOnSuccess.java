package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers only a success handler, which opens the Baraneh vehicle list. Unlike
 * VehicleDetailsCallStatusHandler, it leaves the calling-state handler unchanged.
 */
public final class ShowVehicleListOnSuccess extends ka.j_2 implements Function1 {
    public final BaranehVehicleDetailsFragment vehicleFragment;

    public ShowVehicleListOnSuccess(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment) {
        super(1);
        this.vehicleFragment = baranehVehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AyanCallStatus) obj);
        return y9.k_2.a;
    }

    public final void invoke(AyanCallStatus ayanCallStatus) {
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new ShowBaranehVehicleList(this.vehicleFragment));
    }
}
