/*
 * Zero-argument callback that, when invoked, has the stored BookingPlanFragment show its business
 * plans through the static showBusinessPlans, then returns Unit.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BookingPlanRetryAction extends Lambda implements Function0 {
    /**
     * The fragment passed to showBusinessPlans on every invoke; it is set once, in the
     * constructor.
     */
    public final BookingPlanFragment fragment;

    public BookingPlanRetryAction(BookingPlanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BookingPlanFragment.showBusinessPlans(fragment);
        return Unit.INSTANCE;
    }
}
