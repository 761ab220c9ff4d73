/*
 * Handles a vehicle response for the parking-meter screen. It reads the wrapped response's
 * parameters as VehicleOutput and passes them, with the fragment, to VehicleListHandler through
 * withBinding.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParkoMeterResponseHandler extends Lambda implements Function1 {
    public final ParkoMeterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters ends the handler with nothing done, so the list
        // is not updated for that call.
        if (response != null) {
            // The cast assumes the call returned VehicleOutput; any other parameter type throws
            // ClassCastException here.
            VehicleOutput vehicleOutput = (VehicleOutput) response.getParameters();
            if (vehicleOutput != null) {
                ParkoMeterFragment parkoMeterFragment = fragment;
                int i = ParkoMeterFragment.ZERO_INDEX;
                parkoMeterFragment.getClass();
                parkoMeterFragment.withBinding(new VehicleListHandler(vehicleOutput, parkoMeterFragment));
            }
        }
        return Unit.INSTANCE;
    }

    public ParkoMeterResponseHandler(ParkoMeterFragment parkoMeterFragment) {
        super(1);
        this.fragment = parkoMeterFragment;
    }
}
