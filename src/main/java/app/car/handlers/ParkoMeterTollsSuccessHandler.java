/*
 * Runs when the vehicle request for the tolls screen succeeds. It takes the VehicleOutput from the
 * response and hands it, with the fragment, to VehicleLoadedHandler through the fragment's
 * accessViews, so all view changes happen inside that block.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParkoMeterTollsSuccessHandler extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment fragment;

    public ParkoMeterTollsSuccessHandler(ParkoMeterTollsFragment parkoMeterTollsFragment) {
        super(1);
        this.fragment = parkoMeterTollsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wp = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wp, "it");
        AyanResponse response = wp.getResponse();
        // A missing response or missing parameters ends the handler with no view change.
        // Parameters of any other type would fail the cast.
        if (response != null) {
            VehicleOutput vehicleOutput = (VehicleOutput) response.getParameters();
            if (vehicleOutput != null) {
                int defaultResultCarError = ParkoMeterTollsFragment.defaultResultCarError;
                ParkoMeterTollsFragment parkoMeterTollsFragment = this.fragment;
                parkoMeterTollsFragment.accessViews(new VehicleLoadedHandler(vehicleOutput, parkoMeterTollsFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
