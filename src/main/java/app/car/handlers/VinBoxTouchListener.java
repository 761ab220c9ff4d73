/*
 * Logs an analytics event when a touch on the VIN box ends.
 */
package app.car.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class VinBoxTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is ACTION_UP, so the event fires once per release and not on press or move.
        if (motionEvent.getAction() == 1) {
            // Spaces and hyphens become underscores. This literal has neither, so the name logged
            // is add_vehicle_vin_box.
            String replace = StringsKt.replace("add_vehicle_vin_box", " ", "_", false);
            String replace2 = StringsKt.replace(replace, "-", "_", false);
            FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
            // With no analytics instance set, the touch goes unlogged.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(replace2, null);
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
