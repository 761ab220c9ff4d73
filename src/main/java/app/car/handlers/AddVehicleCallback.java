/*
 * Configures an AyanCallStatus for the add-vehicle request: a successful response goes to a
 * VehicleLettersHandler bound to the fragment, and calling-state changes go to the shared no-op
 * callback.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AddVehicleFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddVehicleCallback extends Lambda implements Function1 {
    public final AddVehicleFragment fragment;

    public AddVehicleCallback(AddVehicleFragment addVehicleFragment) {
        super(1);
        this.fragment = addVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new VehicleLettersHandler(this.fragment));
        // Reuses the stateless singleton rather than allocating a callback for each request.
        ayanCallStatus.changeStatus(CallingStateIgnoreCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
