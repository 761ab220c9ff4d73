/*
 * Logs a Firebase Analytics event when a view is first pressed, choosing its behaviour from the
 * integer given at construction. It returns false on every path, so it never consumes the touch.
 */
package app.car.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.belronex.ui.MoreBillDialog;
import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class AnalyticsTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch. Only 0 logs an event; any other value just returns false.
     */
    public final int eventType;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Determine the action based on eventType
        switch (eventType) {
            case 0:
                // getAction() == 0 is ACTION_DOWN, so the event is logged once per press rather
                // than on each move or on release.
                if (motionEvent.getAction() == 0) {
                    String text = "add_vehicle_plate_box";
                    // Spaces and hyphens become underscores because Analytics event names accept
                    // only letters, digits and underscores. This constant has neither, so the name
                    // is unchanged.
                    String text2 = StringsKt.replace(text, " ", "_", false);
                    String text3 = StringsKt.replace(text2, "-", "_", false);
                    FirebaseAnalytics firebaseAnalytics = ViewUtils.analytics;
                    // If the shared analytics instance has not been set up yet, the touch goes
                    // unlogged and nothing throws.
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(text3, null);
                    }
                }
                return false;
            default:
                int defaultPosition = MoreBillDialog.defaultPosition;
                return false;
        }
    }

    public AnalyticsTouchListener(int n) {
        this.eventType = n;
    }
}
