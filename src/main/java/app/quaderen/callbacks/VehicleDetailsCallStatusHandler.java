/*
 * Configures an AyanCallStatus for a vehicle details request. Success goes to
 * VehicleLettersSpinnerCallback for the vehicle fragment. changeStatus receives the no-op
 * IgnoreCallingState, so calling-state changes have no effect. The argument is checked for null
 * under the receiver name $this$AyanCallStatus before either handler is set.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleDetailsCallStatusHandler extends Lambda implements Function1 {
    public final BaranehVehicleDetailsFragment vehicleFragment;

    public VehicleDetailsCallStatusHandler(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment) {
        super(1);
        this.vehicleFragment = baranehVehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AyanCallStatus) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AyanCallStatus ayanCallStatus) {
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new VehicleLettersSpinnerCallback(this.vehicleFragment));
        ayanCallStatus.changeStatus(IgnoreCallingState.INSTANCE);
    }
}
