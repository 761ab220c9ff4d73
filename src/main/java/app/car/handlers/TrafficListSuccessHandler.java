/*
 * Configures an AyanCallStatus for the traffic list by setting TrafficListSuccess, built on the
 * fragment, as the success handler. No other handler is set here.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TrafficListSuccessHandler extends Lambda implements Function1 {
    public final TrafficListFragment fragment;

    public TrafficListSuccessHandler(TrafficListFragment trafficListFragment) {
        super(1);
        this.fragment = trafficListFragment;
    }

    /**
     * The status arrives as the receiver argument, and a null throws from the not-null check.
     */
    @Override
    public final Object invoke(Object $this$AyanCallStatus) {
        AyanCallStatus $this$AyanCallStatus2 = (AyanCallStatus) $this$AyanCallStatus;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus2, "$this$AyanCallStatus");
        $this$AyanCallStatus2.success(new TrafficListSuccess(this.fragment));

        return Unit.INSTANCE;
    }
}
