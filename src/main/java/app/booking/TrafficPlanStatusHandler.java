/*
 * Configures an AyanCallStatus for the traffic plan package call. It requires the status to be
 * non-null and registers a TrafficPlanPackagesResultHandler bound to the captured fragment as the
 * success callback, so successful responses go to that handler.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TrafficPlanStatusHandler extends Lambda implements Function1 {
    public final SelectTrafficPlanPackageFragment fragment;

    public TrafficPlanStatusHandler(SelectTrafficPlanPackageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus status = (AyanCallStatus) o;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new TrafficPlanPackagesResultHandler(fragment));
        return Unit.INSTANCE;
    }
}
