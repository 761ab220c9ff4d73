/*
 * Sets up a call status for the traffic list request by registering a TrafficLastBillingHandler
 * for the same fragment as its success action. Failure handling and calling state are not touched
 * here.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficListStatusHandler extends Lambda implements Function1 {
    public final TrafficListFragment trafficFragment;

    public TrafficListStatusHandler(TrafficListFragment trafficListFragment) {
        super(1);
        trafficFragment = trafficListFragment;
    }

    @Override
    public Object invoke(Object o) {
        AyanCallStatus registerCallStatus = (AyanCallStatus) o;
        Intrinsics.checkNotNullParameter(registerCallStatus, "$this$AyanCallStatus");

        registerCallStatus.success(new TrafficLastBillingHandler(trafficFragment));

        return Unit.INSTANCE;
    }
}
