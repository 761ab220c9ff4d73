/*
 * Registers a VehicleDetailBinder as the success handler on a vehicle detail call's
 * AyanCallStatus, so a successful response is written into the captured binding.
 */
package app.car.handlers;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.ui.binding.VehicleDetailsBinding2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VehicleDetailStatusCallback extends Lambda implements Function1 {
    public final VehicleDetailsBinding2 binding;

    public VehicleDetailStatusCallback(VehicleDetailsBinding2 binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object status) {
        // A non-AyanCallStatus argument fails the cast before the null check runs. A null argument
        // passes the cast and then throws in checkNotNullParameter.
        Intrinsics.checkNotNullParameter(
                (AyanCallStatus) status,
                "$this$AyanCallStatus");
        ((AyanCallStatus) status).success(
                new VehicleDetailBinder(binding)
        );
        return Unit.INSTANCE;
    }
}
