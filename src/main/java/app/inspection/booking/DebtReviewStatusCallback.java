/*
 * Status callback for the debt review request. Invoke registers a TrafficPlanDebtCallback as the
 * success handler, which forwards the debt flag to the stored Boolean callback.
 */
package app.inspection.booking;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DebtReviewStatusCallback extends Lambda<Unit> implements  Function1<AyanCallStatus, Unit> {
    private final Function1<Boolean, Unit> callback;

    @Override
    public final Unit invoke(AyanCallStatus ayanCallStatus) {
        {
            ayanCallStatus.success((Function1<WrappedPackage, Unit>) (new TrafficPlanDebtCallback(callback)));
            return Unit.INSTANCE;
        }
    }

    /**
     * Takes a VehicleSelectionHandler and keeps it as a plain Boolean callback.
     */
    public DebtReviewStatusCallback(VehicleSelectionHandler callback) {
        super(1);
        this.callback = callback;
    }
}
