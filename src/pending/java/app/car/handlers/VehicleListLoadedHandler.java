package app.car.handlers;

import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * Success callback for the vehicle list that binds the returned VehicleOutput into the
 * TrafficListFragment.
 */
public final class VehicleListLoadedHandler extends ka.j_2 implements Function1 {
    public final TrafficListFragment fragment;

    @Override
    public final Object invoke(Object o) {
        WrappedPackage<?, VehicleOutput> wrappedPackage = (WrappedPackage<?, VehicleOutput>) o;
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters leaves the view untouched.
        if (response != null) {
            VehicleOutput vehicleOutput = (VehicleOutput) response.getParameters();
            if (vehicleOutput != null) {
                int index = TrafficListFragment.INDEX;
                TrafficListFragment trafficListFragment = this.fragment;
                trafficListFragment.withBinding(new TrafficListViewBinder(vehicleOutput, trafficListFragment));
            }
        }
        return y9.k_2.a;
    }

    public VehicleListLoadedHandler(TrafficListFragment trafficListFragment) {
        super(1);
        this.fragment = trafficListFragment;
    }
}
