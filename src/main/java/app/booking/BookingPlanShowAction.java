/*
 * Zero-argument callback whose invoke shows the business plans of the stored BookingPlanFragment
 * through the static showBusinessPlans and returns Unit.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BookingPlanShowAction extends Lambda implements Function0 {
    /**
     * Set once by the constructor and handed to showBusinessPlans each time invoke runs.
     */
    public final BookingPlanFragment fragment;

    public BookingPlanShowAction(BookingPlanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BookingPlanFragment.showBusinessPlans(fragment);
        return Unit.INSTANCE;
    }
}
