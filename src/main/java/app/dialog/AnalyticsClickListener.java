/*
 * Maps an integer chosen at construction to one click action. Index 0 asks the shared
 * RetrofitClient to cancel its calls. Indices 1 to 5, and every other value, send one Firebase
 * Analytics event named after a form field, with no parameters. The shared analytics object is
 * read from ViewUtils when the click happens, not at construction.
 */
package app.dialog;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.elrira.ayannetworking.networking.RetrofitClient;

import unnamed.ViewUtils;
import strings.StringUtils;

// Case 0 cancels pending network calls; the other cases log a field event to analytics.
public final class AnalyticsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. Any int is accepted, and values outside 0 to 5 fall through to
     * the default case.
     */
    public final int eventIndex;

    @Override
    public final void onClick(View v) {
        switch (this.eventIndex) {
            case 0:
                RetrofitClient.INSTANCE.cancelCalls();
                return;
            case 1: {
                // The event name is the literal with spaces, then hyphens, replaced by
                // underscores. "birth_date" has neither, so it is logged unchanged.
                String eventName = StringUtils.replaceText(StringUtils.replaceText("birth_date", " ", "_"), "-", "_");
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                // If ViewUtils holds no analytics instance yet, the click is ignored without
                // error.
                if (analytics != null) {
                    // The null second argument sends the event with no extra parameters.
                    analytics.logEvent(eventName, null);
                }
                return;
            }
            case 2: {
                String eventName = StringUtils.replaceText(StringUtils.replaceText("mobile", " ", "_"), "-", "_");
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                return;
            }
            case 3: {
                String eventName = StringUtils.replaceText(StringUtils.replaceText("username", " ", "_"), "-", "_");
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                return;
            }
            case 4: {
                String eventName = StringUtils.replaceText(StringUtils.replaceText("address", " ", "_"), "-", "_");
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                return;
            }
            case 5: {
                String eventName = StringUtils.replaceText(StringUtils.replaceText("postal_code", " ", "_"), "-", "_");
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                return;
            }
            // Reached for any index other than 0 to 5, negatives included; for example, 6 and -1
            // both log "name".
            default: {
                String eventName = StringUtils.replaceText(StringUtils.replaceText("name", " ", "_"), "-", "_");
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                return;
            }
        }
    }

    public AnalyticsClickListener(int index) {
        this.eventIndex = index;
    }
}
