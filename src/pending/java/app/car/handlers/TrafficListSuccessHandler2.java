package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Sets up an AyanCallStatus so that a successful vehicle-list call is handled by
 * VehicleListLoadedHandler for this fragment.
 */
public final class TrafficListSuccessHandler2 extends ka.j_2 implements Function1 {
    public final TrafficListFragment fragment;

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) o;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new VehicleListLoadedHandler(this.fragment));
        return y9.k_2.a;
    }

    public TrafficListSuccessHandler2(TrafficListFragment trafficListFragment) {
        super(1);
        this.fragment = trafficListFragment;
    }
}
