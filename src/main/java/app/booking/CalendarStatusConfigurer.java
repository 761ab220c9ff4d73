/*
 * Configures the AyanCallStatus of the calendar request: invoke registers a BookingCalendarSuccess
 * for the stored fragment as the success handler and sets nothing else on the status.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarStatusConfigurer extends Lambda implements Function1 {
    public final BookingPlanFragment fragment;

    public CalendarStatusConfigurer(BookingPlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus)obj;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus, "$this$AyanCallStatus");
        $this$AyanCallStatus.success(new BookingCalendarSuccess(this.fragment));
        return Unit.INSTANCE;
    }
}
