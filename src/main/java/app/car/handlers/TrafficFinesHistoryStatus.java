/*
 * Configures an AyanCallStatus for the traffic fines history call by registering only a success
 * handler bound to the fragment. No changeStatus or failure handler is set here, so those events
 * get whatever the status does without one.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficFinesHistoryFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficFinesHistoryStatus extends Lambda implements Function1 {
    public final TrafficFinesHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new TrafficFinesHistoryHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public TrafficFinesHistoryStatus(TrafficFinesHistoryFragment trafficFinesHistoryFragment) {
        super(1);
        this.fragment = trafficFinesHistoryFragment;
    }
}
