/*
 * Clears the BookingPlanFragment's selected days and selected items when a dialog is dismissed, so
 * the next selection starts from empty lists.
 */
package app.booking;

import android.content.DialogInterface;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

public final class BookingPlanDismissListener implements DialogInterface.OnDismissListener {
    public final BookingPlanFragment fragment;

    public BookingPlanDismissListener(BookingPlanFragment bookingPlanFragment) {
        this.fragment = bookingPlanFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BookingPlanFragment bookingPlanFragment = this.fragment;
        bookingPlanFragment.selectedDays.clear();
        bookingPlanFragment.selectedItems.clear();
    }
}
