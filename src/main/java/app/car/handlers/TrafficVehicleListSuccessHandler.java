/*
 * Prepares the status for the traffic screen's vehicle-list request: applying this object to an
 * AyanCallStatus registers a success handler built from the fragment captured at construction, and
 * nothing else.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up an AyanCallStatus so that a successful vehicle-list call is handled by
 * VehicleListLoadedHandler for this fragment.
 */
public final class TrafficVehicleListSuccessHandler extends Lambda implements Function1 {
    public final TrafficListFragment fragment;

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) o;
        // A null status throws here, before any handler is registered.
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new VehicleListLoadedHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public TrafficVehicleListSuccessHandler(TrafficListFragment trafficListFragment) {
        super(1);
        this.fragment = trafficListFragment;
    }
}
