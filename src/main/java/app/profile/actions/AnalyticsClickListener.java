/*
 * A click listener that logs one fixed Firebase Analytics event per profile field, with the event
 * chosen by the type given at construction. Each branch turns spaces and hyphens in its event name
 * into underscores, then logs the event with no parameters through the shared
 * ViewUtils.firebaseAnalytics instance.
 */
package app.profile.actions;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class AnalyticsClickListener implements View.OnClickListener {
    /**
     * Selects the event: 0 is birth_date, 1 father_name, 2 username, 3 email, 4 sheba and 5
     * postal_code; every other value, negative ones included, logs national_code.
     */
    public final int type;

    public AnalyticsClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Spaces are replaced first, then hyphens. This literal has neither, so the event
                // name comes out unchanged: birth_date stays birth_date.
                String eventName = StringsKt.replace(StringsKt.replace("birth_date", " ", "_", false), "-", "_", false);
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                // When the analytics instance is null, the click is not recorded and no error is
                // raised; the same holds in every branch.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
                return;
            }
            case 1: {
                String eventName = StringsKt.replace(StringsKt.replace("father_name", " ", "_", false), "-", "_", false);
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
                return;
            }
            case 2: {
                String eventName = StringsKt.replace(StringsKt.replace("username", " ", "_", false), "-", "_", false);
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
                return;
            }
            case 3: {
                String eventName = StringsKt.replace(StringsKt.replace("email", " ", "_", false), "-", "_", false);
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
                return;
            }
            case 4: {
                String eventName = StringsKt.replace(StringsKt.replace("sheba", " ", "_", false), "-", "_", false);
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
                return;
            }
            case 5: {
                String eventName = StringsKt.replace(StringsKt.replace("postal_code", " ", "_", false), "-", "_", false);
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
                return;
            }
            // This branch also catches out-of-range types such as 6 or -1, so a wrong type still
            // logs national_code instead of failing.
            default: {
                String eventName = StringsKt.replace(StringsKt.replace("national_code", " ", "_", false), "-", "_", false);
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
                return;
            }
        }
    }
}
