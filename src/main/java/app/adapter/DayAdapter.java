/*
 * Binds one row per Day, filling RowDayBinding rows that DayInflater builds. Each bind first
 * resets the views that the reserved state can hide or overwrite. It then looks up the day's
 * calendar ID in reservedHashMap to set the progress bar and either a number text or a grey status
 * text, and enables views by the day's active flag. Last, it hands the row to cancelAndVisibility,
 * which uses the zone ID and plan name to decide whether the cancel action replaces the usual
 * controls. Listeners are replaced on every bind so they carry the current day.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowDayBinding;

import com.beldenia.R;
import com.beldenia.model.api.Day;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ViewUtils;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DayAdapter extends ViewBindingAdapter<Day, RowDayBinding> {
    public final MainActivity activity;
    public final String planName;
    /**
     * Maps a calendar ID, matched against Day.getCalendarID(), to the number used for the progress
     * bar and the number text; the constructor rejects a null map.
     */
    public final HashMap<Long, Long> reservedHashMap;
    public final Function1<? super Day, Unit> onDayClick;
    public final Function2<? super Day, ? super Boolean, Unit> onCheckChanged;

    /**
     * Runs on every bind, including recycled rows, so each visibility, text and listener that an
     * earlier day or cancelAndVisibility changed is set again before the day's own rules apply.
     */
    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i7) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i7);
        Day day = (Day) this.items.get(i7);
        RowDayBinding dayBinding = (RowDayBinding) bindingViewHolder.rowBinding;
        dayBinding.dayNameTv.setText(day.getDayName());
        dayBinding.dateTv.setText(day.getShamsiDate());
        dayBinding.todayTv.setVisibility(day.getIsToday() ? 0 : 8);
        dayBinding.holidayTv.setVisibility(day.getIsHoliday() ? 0 : 8);
        // Undoes the zone 1 state from cancelAndVisibility, which makes the checkbox invisible,
        // hides the number text and leaves a status text on a recycled row.
        dayBinding.checkbox.setVisibility(0);
        dayBinding.reservedPercentTv.setVisibility(0);
        dayBinding.statusTv.setText("");
        // Each key is compared as a long with the day's calendar ID; if no key matches, this bind
        // writes neither the progress bar nor the number text.
        for (Map.Entry<Long, Long> entry : this.reservedHashMap.entrySet()) {
            if (((Number) entry.getKey()).longValue() == day.getCalendarID()) {
                // The stored long is narrowed to int, so a value of 45 sets progress 45.
                dayBinding.reservedPercentPrb.setProgress((int) ((Number) entry.getValue()).longValue());
                AppCompatTextView appCompatTextView = dayBinding.reservedPercentTv;
                // An inactive day shows the fixed status string in the grey default color instead
                // of its number; an active day shows the number followed by a fixed suffix
                // character, so 45 becomes 45 plus that character.
                if (!day.getIsActive()) {
                    final int color = androidx.core.content.ContextCompat.getColor(this.activity, R.color.greyText_default);
                    dayBinding.statusTv.setTextColor(color);
                    appCompatTextView = dayBinding.statusTv;
                    appCompatTextView.setText("\u063a\u06cc\u0631 \u0642\u0627\u0628\u0644 \u0631\u0632\u0631\u0648");
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(((Number) entry.getValue()).longValue());
                    sb.append("\u066a");
                    appCompatTextView.setText(sb.toString());
                }
            }
        }
        // Enabled state follows the active flag for these five views; todayTv and statusTv are not
        // touched here.
        dayBinding.dayNameTv.setEnabled(day.getIsActive());
        dayBinding.dateTv.setEnabled(day.getIsActive());
        dayBinding.holidayTv.setEnabled(day.getIsActive());
        dayBinding.checkbox.setEnabled(day.getIsActive());
        dayBinding.reservedPercentTv.setEnabled(day.getIsActive());
        // Must run after the resets above, because the zone 1 branch hides the today, holiday,
        // number and checkbox views, and those resets would otherwise undo it.
        if (day.getCancelingDeadlinePassed()) {
            cancelAndVisibility(bindingViewHolder, i7, true);
        } else {
            cancelAndVisibility(bindingViewHolder, i7, false);
        }
        // New listener objects on each bind, so a recycled row acts on the day it now shows.
        dayBinding.checkbox.setOnCheckedChangeListener(new CheckedChangeHandler(0, this, day));
        dayBinding.cancelReserveTv.setOnClickListener(new ViewClickListener(1, this, day));
        bindingViewHolder.itemView.setOnClickListener(new DayClickListener(bindingViewHolder, this, day));

    }

    /**
     * Sets the cancel action for the day at i7, where z7 is true once the cancel deadline has
     * passed. A null zone ID hides the cancel action. With a zone ID, only the two fixed plan
     * names go further. Zone 1 shows the cancel action, enabled only while z7 is false, and swaps
     * the normal controls for a reserved status. Zone 2 hides the cancel action. Any other zone
     * returns with the views unchanged.
     */
    public final void cancelAndVisibility(BindingViewHolder<Day, RowDayBinding> bindingViewHolder, int i7, boolean z7) {
        Long zoneID = ((Day) this.items.get(i7)).getZoneID();
        RowDayBinding dayBinding = (RowDayBinding) bindingViewHolder.rowBinding;
        if (zoneID != null) {
            // Only the two plans' names get zone-specific handling. Any other plan returns before
            // any view is touched.
            if (!Intrinsics.areEqual(this.planName, "\u0637\u0631\u062d \u062a\u0631\u0627\u0641\u06cc\u06a9")
                    && !Intrinsics.areEqual(this.planName, "\u0637\u0631\u062d \u06a9\u0646\u062a\u0631\u0644 \u0622\u0644\u0648\u062f\u06af\u06cc \u0647\u0648\u0627")) {
                return;
            }
            // Zone 1: the day is already reserved, so only the cancel action is shown
            Long zoneID1 = ((Day) this.items.get(i7)).getZoneID();
            if (zoneID1 != null && zoneID1.longValue() == 1) {
                AppCompatTextView appCompatTextView3 = dayBinding.cancelReserveTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "holder.mainView.cancelReserveTv");
                ViewUtils.show(appCompatTextView3);
                dayBinding.cancelReserveTv.setEnabled(z7 ^ true);
                AppCompatTextView appCompatTextView4 = dayBinding.reservedPercentTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "holder.mainView.reservedPercentTv");
                ViewUtils.hide(appCompatTextView4);
                AppCompatTextView appCompatTextView5 = dayBinding.todayTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "holder.mainView.todayTv");
                ViewUtils.hide(appCompatTextView5);
                AppCompatTextView appCompatTextView6 = dayBinding.holidayTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "holder.mainView.holidayTv");
                ViewUtils.hide(appCompatTextView6);
                AppCompatCheckBox appCompatCheckBox = dayBinding.checkbox;
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "holder.mainView.checkbox");
                // INVISIBLE (4) rather than GONE, so the checkbox keeps its space in the row.
                appCompatCheckBox.setVisibility(4);
                dayBinding.statusTv.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.callToAction_default));
                dayBinding.statusTv.setText(this.planName + " \u0631\u0632\u0631\u0648 \u0634\u062f\u0647 \u0627\u0633\u062a");
                return;
            }
            Long zoneID2 = ((Day) this.items.get(i7)).getZoneID();
            if (zoneID2 == null || zoneID2.longValue() != 2) {
                return;
            }
        }
        AppCompatTextView appCompatTextView7 = dayBinding.cancelReserveTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView7, "holder.mainView.cancelReserveTv");
        ViewUtils.hide(appCompatTextView7);
    }

    /**
     * planName is compared verbatim with the two plan names in cancelAndVisibility. The two
     * callbacks are stored as given.
     */
    public DayAdapter(MainActivity mainActivity, String str, List<Day> list, HashMap<Long, Long> hashMap, Function1<? super Day, Unit> function1, Function2<? super Day, ? super Boolean, Unit> function2) {
        // The base adapter gets no second argument; row clicks are wired per row in
        // onBindViewHolder.
        super(list, null);
        Intrinsics.checkNotNullParameter(mainActivity, "mainActivity");
        Intrinsics.checkNotNullParameter(str, "planName");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(hashMap, "reservedHashMap");
        this.activity = mainActivity;
        this.planName = str;
        this.reservedHashMap = hashMap;
        this.onDayClick = function1;
        this.onCheckChanged = function2;
    }

    /**
     * Returns the shared DayInflater, which builds the RowDayBinding for each new row.
     */
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowDayBinding> getBindingInflater() {
        return DayInflater.INSTANCE;
    }
}
