/*
 * Configures an AyanCallStatus for the booking plan call: success goes to an
 * AccountBalanceCheckCallback carrying the fragment and the approve task, and calling-state
 * changes go to a handler that does nothing with them.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BookingPlanCallStatus extends Lambda implements Function1 {
    public final BookingPlanFragment $this_run;
    public final Function0<Unit> $task;

    public BookingPlanCallStatus(BookingPlanFragment bookingPlanFragment, BookingPlanApproveTask bookingPlanApproveTask) {
        super(1);
        this.$this_run = bookingPlanFragment;
        this.$task = bookingPlanApproveTask;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus, "$this$AyanCallStatus");
        $this$AyanCallStatus.success(new AccountBalanceCheckCallback(this.$this_run, this.$task));
        // The shared IgnoreCallingState instance is passed, so state changes reported for this
        // call have no effect.
        $this$AyanCallStatus.changeStatus(IgnoreCallingState.INSTANCE);
        return Unit.INSTANCE;
    }
}
