package app.car.handlers;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.ui.binding.VehicleDetailsBinding2;
import app.functions.Function1;
import ka.Intrinsics;
import ka.Lambda;
import y9.Unit;

/**
 * Attaches a VehicleDetailBinder as the success handler for this binding. No state handler is
 * registered here.
 */
public final class VehicleDetailStatusCallback extends Lambda implements Function1 {
    public final VehicleDetailsBinding2 binding;

    public VehicleDetailStatusCallback(VehicleDetailsBinding2 binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object status) {
        Intrinsics.checkNotNullParameter(
                "$this$AyanCallStatus",
                (AyanCallStatus) status
        );
        ((AyanCallStatus) status).success(
                new VehicleDetailBinder(binding)
        );
        return Unit.INSTANCE;
    }
}
