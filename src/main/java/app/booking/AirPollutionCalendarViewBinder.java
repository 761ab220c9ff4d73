/*
 * Fills a day-item view with the air-pollution calendar: given the row's binding it prepares the
 * weeks RecyclerView and installs a WeekAdapter over the calendar items. The adapter also receives
 * a cancel handler and a day-selection callback bound to the same fragment, so actions on any day
 * lead back to that fragment.
 */
package app.booking;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.BookingAirPollutionPlansCalendarOutput;
import com.beldenia.model.api.BookingAirPollutionPlansCalendarOutputItem;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import app.adapter.WeekAdapter;
import app.ui.binding.DayItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.RecyclerViewUtils;

import java.util.List;

public final class AirPollutionCalendarViewBinder extends Lambda<Unit> implements Function1<DayItemBinding, Unit> {
    public final BookingPlanFragment fragment;
    public final List<BookingAirPollutionPlansCalendarOutputItem> calendarItems;

    public AirPollutionCalendarViewBinder(BookingPlanFragment bookingPlanFragment, BookingAirPollutionPlansCalendarOutput bookingAirPollutionPlansCalendarOutput) {
        super(1);
        this.fragment = bookingPlanFragment;
        this.calendarItems = bookingAirPollutionPlansCalendarOutput;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DayItemBinding dayItemBinding) {
        RecyclerView weeksRv = dayItemBinding.weeksRv;
        RecyclerViewUtils.setup(weeksRv);
        BookingPlanFragment bookingPlanFragment = this.fragment;
        // The fragment's tabKey is read when invoke() runs, so a later rebind passes whatever key
        // is current then; the selection callback receives this row's binding along with the
        // fragment.
        weeksRv.setAdapter(new WeekAdapter(bookingPlanFragment.getMainActivity(), "طرح کنترل آلودگی هوا", this.calendarItems, bookingPlanFragment.tabKey, new CancelDayHandler(bookingPlanFragment), new SelectedDayCallback(bookingPlanFragment, dayItemBinding)));
        return Unit.INSTANCE;
    }
}
