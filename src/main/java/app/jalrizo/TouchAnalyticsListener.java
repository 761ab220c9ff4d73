/*
 * A touch listener that logs an analytics event when a touch ends on its view, and never consumes
 * the touch. Mode 0 logs metro_increase_credit_box; every other mode logs increase_credit_box.
 */
package app.jalrizo;

import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class TouchAnalyticsListener implements View.OnTouchListener {
    /**
     * Selects the event name: only 0 is special, and any other value takes the default branch.
     */
    public final int mode;

    public TouchAnalyticsListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        String eventName;
        switch (this.mode) {
            case 0:
                // Action 1 is MotionEvent.ACTION_UP, so presses, moves and cancels log nothing.
                if (motionEvent.getAction() == 1) {
                    eventName = StringsKt.replace(StringsKt.replace("metro_increase_credit_box", " ", "_", false), "-", "_", false);
                    FirebaseAnalytics firebaseAnalytics = ViewUtils.analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(eventName, null);
                    }
                    // Returning false leaves the touch unconsumed, so the view's own touch and
                    // click handling still runs.
                    return false;
                }
                return false;
            default:
                if (motionEvent.getAction() == 1) {
                    eventName = StringsKt.replace(StringsKt.replace("increase_credit_box", " ", "_", false), "-", "_", false);
                    FirebaseAnalytics firebaseAnalytics2 = ViewUtils.analytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent(eventName, null);
                    }
                    return false;
                }
                return false;
        }
    }
}
