/*
 * Keeps the fragment's running selection in step with day toggles: each call adds the day's amount
 * to selectedAmount or subtracts it, rewrites the row's amount label from the new total, and adds
 * the day to selectedDays or removes it. A false flag is treated as a new selection and a true
 * flag as a deselection.
 */
package app.booking;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import app.ui.binding.DayItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class DaySelectionListener extends Lambda<Unit> implements Function2<Day, Boolean, Unit> {
    public final BookingPlanFragment fragment;
    public final DayItemBinding binding;

    public DaySelectionListener(BookingPlanFragment bookingPlanFragment, DayItemBinding dayItemBinding) {
        super(2);
        this.fragment = bookingPlanFragment;
        this.binding = dayItemBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Day day, Boolean bool) {
        Day selectedDay = day;
        // A null Boolean throws NullPointerException here when unboxed.
        boolean booleanValue = bool.booleanValue();
        DayItemBinding dayItemBinding = this.binding;
        BookingPlanFragment bookingPlanFragment = this.fragment;
        // Example: with a total of 0, a day of amount 50000 toggled with false gives 50000 and the
        // label shows 50000 formatted; toggling the same day with true brings the total back to 0.
        if (!booleanValue) {
            long selectedAmount = bookingPlanFragment.selectedAmount;
            bookingPlanFragment.selectedAmount = selectedDay.getAmount() + selectedAmount;
            dayItemBinding.amountTv.setText("کسر " + ViewUtils.formatAmount(bookingPlanFragment.selectedAmount) + " کسر از کیف\u200cپول شهروندی");
            bookingPlanFragment.selectedDays.add(selectedDay);
        } else {
            bookingPlanFragment.selectedAmount -= selectedDay.getAmount();
            dayItemBinding.amountTv.setText("کسر " + ViewUtils.formatAmount(bookingPlanFragment.selectedAmount) + " کسر از کیف\u200cپول شهروندی");
            bookingPlanFragment.selectedDays.remove(selectedDay);
        }
        return Unit.INSTANCE;
    }
}
