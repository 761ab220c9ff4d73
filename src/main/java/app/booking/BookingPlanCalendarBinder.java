/*
 * Fills one day row of the booking plan calendar: given a DayItemBinding, it prepares that row's
 * weeks RecyclerView and attaches a WeekAdapter built from the fragment and the calendar output
 * captured at construction. Cancelled-day taps and day selection are routed back to the fragment
 * through CanceledDayDialogAction and DaySelectionListener.
 */
package app.booking;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.BookingTrafficPlansCalendarOutput;
import com.beldenia.model.api.BookingTrafficPlansCalendarOutputItem;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import app.adapter.WeekAdapter;
import app.ui.binding.DayItemBinding;
import util.RecyclerViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BookingPlanCalendarBinder extends Lambda implements Function1 {
   public final BookingPlanFragment fragment;
   public final List<BookingTrafficPlansCalendarOutputItem> output;

   public BookingPlanCalendarBinder(BookingPlanFragment fragment, BookingTrafficPlansCalendarOutput output) {
      super(1);
      this.fragment = fragment;
      this.output = output;
   }

   @Override
   public final Object invoke(Object o) {
      DayItemBinding binding = (DayItemBinding) o;
      RecyclerView weeksRv = binding.weeksRv;
      // The RecyclerView is set up before an adapter is attached.
      RecyclerViewUtils.setup(weeksRv);
      BookingPlanFragment fragment = this.fragment;
      // The adapter receives the main activity, a fixed label string, the calendar output and the
      // fragment's selectedItems, so selection state lives in the fragment rather than in this
      // row.
      weeksRv.setAdapter(new WeekAdapter(fragment.getMainActivity(), "\u0637\u0631\u062d \u062a\u0631\u0627\u0641\u06cc\u06a9", this.output, fragment.selectedItems,
            new CanceledDayDialogAction(fragment), new DaySelectionListener(fragment, binding)));
      return Unit.INSTANCE;
   }
}
