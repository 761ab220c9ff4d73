/*
 * Handles a tap on a day row. It logs one of four analytics events, chosen by whether the
 * adapter's plan is the traffic plan and whether the day is active, then forwards the tap to the
 * row's checkbox. The holder, adapter and day are captured when the listener is built. Nothing
 * happens at all unless ViewUtils.canHandleClick accepts the checkbox.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.Day;

import app.swipe.BindingViewHolder;
import app.ui.binding.RowDayBinding;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewUtils;

import strings.StringUtils;

public final class DayClickListener implements View.OnClickListener {
    public final DayAdapter adapter;
    public final BindingViewHolder holder;
    public final Day day;

    /**
     * Captures the row's holder, its adapter and the day bound to it, so the listener reads them
     * at click time rather than looking them up by position.
     */
    public DayClickListener(BindingViewHolder bindingViewHolder, DayAdapter dayAdapter, Day day2) {
        this.holder = bindingViewHolder;
        this.adapter = dayAdapter;
        this.day = day2;
    }

    @Override
    public final void onClick(View view) {
        BindingViewHolder bindingViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        DayAdapter dayAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(dayAdapter, "this$0");
        Day day2 = this.day;
        Intrinsics.checkNotNullParameter(day2, "$this_with");
        RowDayBinding dayBinding = (RowDayBinding) bindingViewHolder.rowBinding;
        AppCompatCheckBox checkBox = dayBinding.checkbox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "holder.mainView.checkbox");
        // The whole handler, logging included, is gated by this check on the checkbox view.
        if (ViewUtils.canHandleClick(checkBox)) {
            // Intrinsics.areEqual tolerates null, so a null planName takes the air-pollution
            // branch, as does any plan name other than "طرح ترافیک".
            if (!Intrinsics.areEqual(dayAdapter.planName, "طرح ترافیک")) {
                if (day2.getIsActive()) {
                    // An active day on a non-traffic plan logs air_pollution_day_box; the inactive
                    // case below logs the _inactive variant.
                    String eventName = StringUtils.replace(StringUtils.replace("air_pollution_day_box", " ", "_"), "-", "_");
                    FirebaseAnalytics firebaseAnalytics = ViewUtils.analytics;
                    // When ViewUtils.analytics has not been set, the event is skipped, but the
                    // checkbox step below still runs.
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(eventName, null);
                    }
                } else {
                    String eventName = StringUtils.replace(StringUtils.replace("air_pollution_day_box_inactive", " ", "_"), "-", "_");
                    FirebaseAnalytics firebaseAnalytics2 = ViewUtils.analytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent(eventName, null);
                    }
                }
            } else if (day2.getIsActive()) {
                // On the traffic plan, active days log traffic_day_box and inactive days log
                // traffic_day_box_inactive.
                String eventName = StringUtils.replace(StringUtils.replace("traffic_day_box", " ", "_"), "-", "_");
                FirebaseAnalytics firebaseAnalytics3 = ViewUtils.analytics;
                if (firebaseAnalytics3 != null) {
                    firebaseAnalytics3.logEvent(eventName, null);
                }
            } else {
                String eventName = StringUtils.replace(StringUtils.replace("traffic_day_box_inactive", " ", "_"), "-", "_");
                FirebaseAnalytics firebaseAnalytics4 = ViewUtils.analytics;
                if (firebaseAnalytics4 != null) {
                    firebaseAnalytics4.logEvent(eventName, null);
                }
            }
            View checkBox2 = dayBinding.checkbox;
            // A disabled checkbox is not toggled, even though its event has already been logged
            // above.
            if (checkBox2.isEnabled()) {
                checkBox2.performClick();
            }
        }
    }
}
