/*
 * Shows a list of week rows, each holding a nested RecyclerView of days driven by its own
 * DayAdapter. The first two rows receive fixed labels; tabKey decides whether weeks is read as a
 * traffic-plan calendar or an air-pollution-plan calendar. The reserved map is shared with every
 * DayAdapter, and day clicks and check changes are forwarded to the two callbacks given to the
 * constructor. Rows come from WeekRowInflater.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.BookingAirPollutionPlansCalendarOutput;
import com.beldenia.model.api.BookingAirPollutionPlansCalendarOutputItem;
import com.beldenia.model.api.BookingTrafficPlansCalendarOutput;
import com.beldenia.model.api.BookingTrafficPlansCalendarOutputItem;
import com.beldenia.model.api.Day;
import com.beldenia.ui.activity.MainActivity;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.WeekRowBinding;
import util.RecyclerViewUtils;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

public final class WeekAdapter extends ViewBindingAdapter {
   public final MainActivity activity;
   public final Function1<? super Day, Unit> onDayClick;
   public final Function2<? super Day, ? super Boolean, Unit> onDayChecked;
   public final HashMap<Long, Long> reservedMap;
   public final String tabKey;
   public final List<? extends Object> weeks;

   public WeekAdapter(MainActivity activity, String tabKey, List<? extends Object> weeks, HashMap<Long, Long> reservedMap,
         Function1<? super Day, Unit> onDayClick, Function2<? super Day, ? super Boolean, Unit> onDayChecked) {
      // No row click handler is given to the base class; interaction happens through the per-day
      // callbacks.
      super(weeks, null);
      this.activity = activity;
      this.tabKey = tabKey;
      this.weeks = weeks;
      this.reservedMap = reservedMap;
      this.onDayClick = onDayClick;
      this.onDayChecked = onDayChecked;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BindingViewHolder holder = (BindingViewHolder) viewHolder;
      bindItem(holder, position);
      ViewBinding binding = holder.rowBinding;
      TextView nameTv;
      String title;
      // Only positions 0 and 1 get a label; later rows keep whatever text the layout or the
      // recycled binding already had.
      if (position != 0) {
         if (position == 1) {
            nameTv = ((WeekRowBinding) binding).nameTv;
            title = "هفته آینده";
            nameTv.setText(title);
         }
      } else {
         nameTv = ((WeekRowBinding) binding).nameTv;
         title = "هفته جاری";
         nameTv.setText(title);
      }

      WeekRowBinding weekBinding = (WeekRowBinding) binding;
      RecyclerView daysRv = weekBinding.daysRv;
      RecyclerViewUtils.setupLayout(daysRv);
      // tabKey chooses the calendar type weeks is cast to; if weeks is the other type the cast
      // throws ClassCastException.
      boolean isTrafficPlan = Intrinsics.areEqual(this.tabKey, "طرح ترافیک");
      List<? extends Object> weeks = this.weeks;
      // Each bind creates a new DayAdapter over that week's days, sharing reservedMap and
      // forwarding its callbacks to onDayClick and onDayChecked.
      DayAdapter dayAdapter = isTrafficPlan
            ? new DayAdapter(this.activity, this.tabKey,
                  ((BookingTrafficPlansCalendarOutputItem) ((BookingTrafficPlansCalendarOutput) weeks).get(position)).getDays(),
                  this.reservedMap,
                  day -> onDayClick.invoke(day),
                  (day, checked) -> onDayChecked.invoke(day, checked))
            : new DayAdapter(this.activity, this.tabKey,
                  ((BookingAirPollutionPlansCalendarOutputItem) ((BookingAirPollutionPlansCalendarOutput) weeks).get(position)).getDays(),
                  this.reservedMap,
                  day -> onDayClick.invoke(day),
                  (day, checked) -> onDayChecked.invoke(day, checked));
      weekBinding.daysRv.setAdapter(dayAdapter);
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, WeekRowBinding> getBindingInflater() {
      return WeekRowInflater.INSTANCE;
   }
}
