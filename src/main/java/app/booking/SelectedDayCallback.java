/*
 * Keeps the fragment's running total and its list of selected days in step with day toggles in a
 * list item. invoke takes the day and a flag. It adjusts fragment.totalAmount by the day's amount,
 * rewrites the item's deductionTv with the newly formatted total, and adds the day to or removes
 * it from fragment.selectedDays.
 */
package app.booking;

import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import app.ui.binding.DayItemBinding;
import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedDayCallback extends Lambda implements Function2 {
    public final BookingPlanFragment fragment;
    public final DayItemBinding binding;

    public SelectedDayCallback(BookingPlanFragment fragment, DayItemBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Day selectedDay = (Day)obj;
        boolean isDeselect = ((Boolean)obj2).booleanValue();
        Intrinsics.checkNotNullParameter(selectedDay, "selectedDay");
        DayItemBinding binding = this.binding;
        BookingPlanFragment fragment = this.fragment;
        // A false flag selects the day. With a total of 0 and a day amount of 5000, selecting
        // makes the total 5000, and deselecting that day brings it back to 0. The total changes
        // before the label is built, so the label shows the updated sum.
        if (!isDeselect) {
            fragment.totalAmount = fragment.totalAmount + selectedDay.getAmount();
            DayItemBinding dayItemBinding = binding;
            StringBuilder sb = new StringBuilder();
            sb.append("کسر ");
            sb.append(ViewUtils.formatAmount(fragment.totalAmount));
            sb.append("از کیف\u200cپول شهروندی");
            dayItemBinding.deductionTv.setText(sb.toString());
            fragment.selectedDays.add(selectedDay);
        } else {
            fragment.totalAmount = fragment.totalAmount - selectedDay.getAmount();
            DayItemBinding dayItemBinding2 = binding;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("کسر ");
            sb2.append(ViewUtils.formatAmount(fragment.totalAmount));
            sb2.append("از کیف\u200cپول شهروندی");
            dayItemBinding2.deductionTv.setText(sb2.toString());
            fragment.selectedDays.remove(selectedDay);
        }
        return Unit.INSTANCE;
    }
}
