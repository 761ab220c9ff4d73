package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.Day;

import adapter.DayAdapter;
import binding.BookingPlanBinding;
import app.booking.BookingPlanListsClearer;
import app.functions.Function1;
import app.ui.listeners.ActionClickListener2;
import util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given days in a vertical list ordered by getCalendarID.
 */
public final class BookingPlanDialog extends BaseBindingDialog<BookingPlanBinding> {
    public final List<Day> days;
    public final ja.a_2<y9.k_2> onCloseAction;

    public BookingPlanDialog(Context context, ArrayList daysList, BookingPlanListsClearer bookingPlanListsClearer) {
        super(context);
        ka.i_2.f("daysList", daysList);
        this.days = daysList;
        this.onCloseAction = bookingPlanListsClearer;
    }

    @Override
    public final Function1<LayoutInflater, BookingPlanBinding> getBindingInflater() {
        return BookingPlanBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Days are listed in calendar id order
        List<Day> sortedDays = z9.q_2.q2(this.days, new DayCalendarComparator());
        RecyclerView recyclerView = getBinding().daysRv;
        ka.i_2.e("binding.daysRv", recyclerView);
        RecyclerViewUtils.setupVertical(recyclerView);
        RecyclerView recyclerView2 = getBinding().daysRv;
        Context context = getContext();
        ka.i_2.e("context", context);
        // The adapter receives the sorted result, not the days field itself.
        recyclerView2.setAdapter(new DayAdapter(context, sortedDays));
        getBinding().closeTv.setOnClickListener(new ActionClickListener2(7, this));
    }
}
