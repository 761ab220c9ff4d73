/*
 * Handles touches for two kinds of view, picked by kind: for kind 0 a press-and-hold voice record
 * button in a VoiceRecordSheet, for any other kind an item in a TrafficFineAdapter list. target
 * and extra are cast on every event to the types that kind expects, so the objects passed to the
 * constructor must match kind or a ClassCastException follows. The record branch starts the timer
 * and a recording task on press and stops both on release or cancel. The list branch logs an
 * analytics event and clicks the item on release. Every event is consumed.
 */
package app.ui.sheet;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import unnamed.ViewUtils;
import app.swipe.BindingViewHolder;
import app.ui.adapters.TrafficFineAdapter;
import app.ui.binding.RecordVoiceBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ActionTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        switch (kind) {
            case 0: {
                RecordVoiceBinding binding = (RecordVoiceBinding) target;
                VoiceRecordSheet sheet = (VoiceRecordSheet) extra;

                Function0<Unit> task;
                // Action 0 is ACTION_DOWN: the icon switches to the call-to-action circle with a
                // white tint, and the timer base is reset to now before starting so the display
                // counts from zero.
                if (event.getAction() == 0) {
                    AppCompatImageView ivCTA = binding.icon;
                    Drawable circle = androidx.core.content.ContextCompat.getDrawable(sheet.getContext(), R.drawable.circle_calltoaction);
                    ivCTA.setBackground(circle);
                    ViewUtils.setTint(ivCTA, sheet.whiteValue.data);
                    Chronometer timer = binding.timer;
                    timer.setBase(SystemClock.elapsedRealtime());
                    timer.start();
                    task = new StartRecordingTask(sheet);
                    AppUtils.runTask(task);
                } else {
                    // Any action other than ACTION_UP or ACTION_CANCEL (3), such as a move, is
                    // consumed with no change, so recording continues until release or cancel.
                    if (event.getAction() != 1 && event.getAction() != 3) {
                        return true;
                    }

                    // On release or cancel the button is re-enabled, the icon look is restored, the timer
                    // stops and the stopping task runs.
                    binding.button.setEnabled(true);
                    AppCompatImageView ivCTA = binding.icon;
                    Drawable cTACircle = androidx.core.content.ContextCompat.getDrawable(sheet.getContext(), R.drawable.category_circle);
                    ivCTA.setBackground(cTACircle);
                    ViewUtils.setTint(ivCTA, sheet.callToActionValue.data);
                    binding.timer.stop();
                    task = new RecordingStopper(sheet);
                    AppUtils.runTask(task);
                }

                return true;
            }
            // Every kind except 0 lands here, and the event is logged for every action, down, move
            // and up alike, because logging comes before the action check.
            default: {
                final TrafficFineAdapter adapter = (TrafficFineAdapter) target;
                final RecyclerView.ViewHolder holder = (BindingViewHolder) extra;

                String eventName;

                FirebaseAnalytics analytics;
                if (adapter.vehicleType == 1) {
                    // The replace calls turn spaces and hyphens into underscores; these literals
                    // have neither, so the names pass through unchanged.
                    eventName = StringsKt.replace(StringsKt.replace("car_traffic_fines_checkbox", " ", "_", false), "-", "_", false);
                    analytics = ViewUtils.firebaseAnalytics;
                    // No event is logged while the shared analytics instance is null.
                    if (analytics != null) {
                        analytics.logEvent(eventName, null);
                    }
                } else {
                    eventName = StringsKt.replace(StringsKt.replace("motor_traffic_fines_checkbox", " ", "_", false), "-", "_", false);
                    analytics = ViewUtils.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent(eventName, null);
                    }
                }

                // Returning true skips the touched view's own touch handling, so on ACTION_UP (1)
                // the item view's click is fired here instead.
                if (event.getAction() == 1) {
                    holder.itemView.performClick();
                }

                return true;
            }
        }

    }

    public ActionTouchListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
