/*
 * Configures the call status of a traffic plan package request by registering a success handler
 * bound to the package selection fragment.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrafficPlanPackageStatusCallback extends Lambda<Unit> implements Function1<AyanCallStatus, Unit> {
    public final SelectTrafficPlanPackageFragment fragment;

    public TrafficPlanPackageStatusCallback(SelectTrafficPlanPackageFragment selectTrafficPlanPackageFragment) {
        super(1);
        this.fragment = selectTrafficPlanPackageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AyanCallStatus ayanCallStatus) {
        // Only the success branch is registered; each configuration builds its own handler around
        // the same fragment.
        ayanCallStatus.success(new TrafficPlanPackageSuccess(this.fragment));
        return Unit.INSTANCE;
    }
}
