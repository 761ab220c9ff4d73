/*
 * Sets up the add-vehicle call's status handling. Invoked on an AyanCallStatus receiver, it
 * registers a VehicleAddedHandler as the success callback, bound to the same AddVehicleFragment.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AddVehicleFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AddVehicleStatusHandler extends Lambda implements Function1 {
    public final AddVehicleFragment fragment;

    public AddVehicleStatusHandler(AddVehicleFragment addVehicleFragment) {
        super(1);
        this.fragment = addVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // The success handler gets this handler's fragment reference, so it acts on the screen
        // that started the call.
        ayanCallStatus.success(new VehicleAddedHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
