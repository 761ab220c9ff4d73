/*
 * Configures an AyanCallStatus for the air-pollution cancel call by registering a success handler
 * bound to the given fragment.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AirPollutionPlanStatusCallback extends Lambda<Unit> implements Function1<AyanCallStatus, Unit> {
    public final BookingPlanFragment fragment;

    public AirPollutionPlanStatusCallback(BookingPlanFragment bookingPlanFragment) {
        super(1);
        this.fragment = bookingPlanFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AyanCallStatus ayanCallStatus) {
        // Only the success branch is set here; each configuration builds a new handler that shares
        // just the fragment reference.
        ayanCallStatus.success(new AirPollutionCancelSuccessCallback(this.fragment));
        return Unit.INSTANCE;
    }
}
