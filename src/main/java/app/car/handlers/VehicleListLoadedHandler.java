/*
 * Single-argument callback for a finished vehicle-list request. It receives the wrapped package
 * and, when both the response and its VehicleOutput parameters are present, asks the
 * TrafficListFragment to apply a TrafficListViewBinder through withBinding.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleListLoadedHandler extends Lambda implements Function1 {
    public final TrafficListFragment fragment;

    @Override
    public final Object invoke(Object o) {
        WrappedPackage<?, VehicleOutput> wrappedPackage = (WrappedPackage<?, VehicleOutput>) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters ends the call silently and leaves the
        // fragment's views untouched.
        if (response != null) {
            VehicleOutput vehicleOutput = (VehicleOutput) response.getParameters();
            if (vehicleOutput != null) {
                int index = TrafficListFragment.INDEX;
                TrafficListFragment trafficListFragment = this.fragment;
                // The binder receives both the output and the fragment, and the binding itself is
                // reached only through withBinding.
                trafficListFragment.withBinding(new TrafficListViewBinder(vehicleOutput, trafficListFragment));
            }
        }
        return Unit.INSTANCE;
    }

    public VehicleListLoadedHandler(TrafficListFragment trafficListFragment) {
        super(1);
        this.fragment = trafficListFragment;
    }
}
