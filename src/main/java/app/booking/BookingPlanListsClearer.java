/*
 * A no-argument callback that, when invoked, empties both the booking plan item list and the
 * traffic plan tag item list on the captured fragment, then returns Unit.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BookingPlanListsClearer extends Lambda implements Function0 {
    public final BookingPlanFragment fragment;

    public BookingPlanListsClearer(BookingPlanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BookingPlanFragment fragment = this.fragment;
        fragment.bookingPlanItemsList.clear();
        fragment.bookingTrafficPlanTagItemsList.clear();
        return Unit.INSTANCE;
    }
}
