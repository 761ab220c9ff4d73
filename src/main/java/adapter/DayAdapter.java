package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.beldenia.R;
import com.beldenia.model.api.Day;

import java.util.List;

import app.adapter.DayInflater;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowDayBinding;
import kotlin.jvm.functions.Function3;

/**
 * Rows of the booking result dialog: one reserved-or-not line per day the user asked to reserve,
 * in the day row layout of the calendar with only the name, the date and the result shown.
 */
public final class DayAdapter extends ViewBindingAdapter<Day, RowDayBinding> {
    public final Context context;

    public DayAdapter(Context context, List<Day> days) {
        super(days, null);
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Function3<LayoutInflater, ViewGroup, Boolean, RowDayBinding> getBindingInflater() {
        return (Function3<LayoutInflater, ViewGroup, Boolean, RowDayBinding>) (Function3) DayInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<Day, RowDayBinding> holder, int position) {
        bindItem(holder, position);
        Day day = this.currentItems.get(position);
        RowDayBinding row = holder.rowBinding;
        row.dayNameTv.setText(day.getDayName());
        row.dateTv.setText(day.getShamsiDate());
        // The result replaces the calendar's controls: no check box, cancel action or capacity.
        row.checkbox.setVisibility(View.INVISIBLE);
        row.cancelReserveTv.setVisibility(View.GONE);
        row.reservedPercentPrb.setVisibility(View.GONE);
        row.reservedPercentTv.setVisibility(View.GONE);
        row.todayTv.setVisibility(View.GONE);
        row.holidayTv.setVisibility(View.GONE);
        row.statusTv.setText(day.getApproved() ? "رزرو شد" : "رزرو نشد");
        row.statusTv.setTextColor(ContextCompat.getColor(this.context,
                day.getApproved() ? R.color.callToAction_default : R.color.greyText_default));
    }
}
