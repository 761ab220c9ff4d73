/*
 * Configures the status object of a vehicle API call so that a successful response goes to a
 * MyVehicleDeleteResponseHandler built for the captured fragment. Only a success handler is
 * registered here.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.MyVehicleFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Registers the success handler for the vehicle call.
 */
public final class MyVehicleStatusCallback extends Lambda implements Function1 {
    public final MyVehicleFragment fragment;

    public MyVehicleStatusCallback(MyVehicleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object callStatus) {
        // A null argument throws in the Kotlin null check. A non-null argument that is not an
        // AyanCallStatus fails the cast first.
        Intrinsics.checkNotNullParameter(
                (AyanCallStatus) callStatus,
                "$this$AyanCallStatus");

        ((AyanCallStatus) callStatus).success(
                new MyVehicleDeleteResponseHandler(fragment)
        );

        return Unit.INSTANCE;
    }
}
