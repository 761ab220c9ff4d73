/*
 * Forwards a successful traffic-fines history response to its screen. The whole wrapped package,
 * not just its parameters, goes with the fragment to TrafficFinesHistoryLoader inside accessViews.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficFinesHistoryFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrafficFinesHistoryHandler extends Lambda implements Function1 {
    public final TrafficFinesHistoryFragment fragment;

    public TrafficFinesHistoryHandler(TrafficFinesHistoryFragment trafficFinesHistoryFragment) {
        super(1);
        this.fragment = trafficFinesHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wp = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wp, "it");
        TrafficFinesHistoryFragment trafficFinesHistoryFragment = this.fragment;
        // Unlike the other success handlers, no null check on the response happens here, so an
        // empty response reaches the loader as it is.
        trafficFinesHistoryFragment.accessViews(new TrafficFinesHistoryLoader(wp, trafficFinesHistoryFragment));
        return Unit.INSTANCE;
    }
}
