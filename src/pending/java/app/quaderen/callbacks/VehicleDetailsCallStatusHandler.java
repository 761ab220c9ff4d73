package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Configures the vehicle-details call so that a success goes to VehicleDetailsResponseHandler for
 * this fragment.
 */
public final class VehicleDetailsCallStatusHandler extends ka.j_2 implements Function1 {
    public final BaranehVehicleDetailsFragment vehicleFragment;

    public VehicleDetailsCallStatusHandler(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment) {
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
        ayanCallStatus.success(new VehicleDetailsResponseHandler(this.vehicleFragment));
        // Calling-state changes go to a no-op, so no state updates are shown.
        ayanCallStatus.changeStatus(IgnoreCallingState.INSTANCE);
    }
}
