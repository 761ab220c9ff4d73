package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Sets up the calendar call. It registers only a success handler; no failure handler is added
 * here.
 */
public final class CalendarStatusConfigurer extends ka.j_2 implements Function1 {
    public final BookingPlanFragment fragment;

    public CalendarStatusConfigurer(BookingPlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus)obj;
        ka.i_2.f("$this$AyanCallStatus", $this$AyanCallStatus);
        $this$AyanCallStatus.success(new BookingCalendarSuccess(this.fragment));
        return y9.k_2.a;
    }
}
