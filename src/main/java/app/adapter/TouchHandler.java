/*
 * One touch listener serves two uses chosen by type. Type 0 turns a finger lift on a list holder
 * into a click on its item view and consumes every event. Any other type logs an analytics event
 * when a touch starts on a bill fragment whose second title matches one of two fixed values, and
 * never consumes the event.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.SimpleViewHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.ui.fragment.belronex.BaseBillFragment;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TouchHandler implements View.OnTouchListener {
    public final Object target;
    public final int type;

    public TouchHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                RecyclerView.ViewHolder holder = (SimpleViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Action 1 is ACTION_UP, so the click fires once, when the finger lifts; returning
                // true for every action keeps the view's own touch handling from running.
                if (motionEvent.getAction() == 1) {
                    holder.itemView.performClick();
                }
                return true;
            }
            default: {
                BaseBillFragment baseBillFragment = (BaseBillFragment) this.target;
                Intrinsics.checkNotNullParameter(baseBillFragment, "this$0");
                // Action 0 is ACTION_DOWN, so logging happens once per touch, at its start.
                if (motionEvent.getAction() == 0) {
                    String title = baseBillFragment.getTitle2();
                    String eventName;
                    FirebaseAnalytics firebaseAnalytics;
                    if (Intrinsics.areEqual(title, "\u062e\u0644\u0627\u0641\u06cc \u062e\u0648\u062f\u0631\u0648")) {
                        eventName = StringsKt.replace(StringsKt.replace("car_card_no_box", " ", "_", false), "-", "_", false);
                        firebaseAnalytics = ViewUtils.firebaseAnalytics;
                        // With no analytics instance set, nothing is logged and the touch still
                        // passes on.
                        if (firebaseAnalytics == null) {
                            return false;
                        }
                    } else {
                        // Any title other than the two fixed values logs nothing.
                        if (!Intrinsics.areEqual(title, "\u062e\u0644\u0627\u0641\u06cc \u0645\u0648\u062a\u0648\u0631")) {
                            return false;
                        }
                        eventName = StringsKt.replace(StringsKt.replace("motor_card_no_box", " ", "_", false), "-", "_", false);
                        firebaseAnalytics = ViewUtils.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            return false;
                        }
                    }
                    firebaseAnalytics.logEvent(eventName, null);
                }
                // Returning false lets the touch continue to the view's normal handling, whether
                // or not an event was logged.
                return false;
            }
        }
    }
}
