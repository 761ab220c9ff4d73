/*
 * Sets up an AyanCallStatus for a plan approval call. Invoking it registers a success handler and
 * a failure handler, both built from the fragment, day and retry callback held here.
 */
package app.booking;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BookingPlanStatusHandler extends Lambda implements Function1 {
    public final BookingPlanFragment fragment;
    public final Day day;
    public final Function0<Unit> retryAction;

    /**
     * The retry action is stored under the wider Function0<Unit> type and passed on to both
     * handlers.
     */
    public BookingPlanStatusHandler(BookingPlanFragment fragment, Day day, BookingPlanRetryAction retryAction) {
        super(1);
        this.fragment = fragment;
        this.day = day;
        this.retryAction = retryAction;
    }

    @Override
    public final Object invoke(Object value) {
        AyanCallStatus status = (AyanCallStatus) value;
        // A null status throws here, before any handler is registered.
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        BookingPlanFragment fragment;
        Day day;
        Function0<Unit> retryAction;
        // The assignments inside the argument list fill the locals that the failure handler on the
        // next line reuses, so both handlers get identical values.
        status.success(new BookingApproveSuccess(fragment = this.fragment, day = this.day, retryAction = this.retryAction));
        status.failure(new BookingApproveFailure(fragment, day, retryAction));
        return Unit.INSTANCE;
    }
}
