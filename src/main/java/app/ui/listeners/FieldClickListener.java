/*
 * Click listener that logs one Firebase Analytics event per tap, with the event name picked by the
 * mode given at construction. Each branch builds the name from a fixed string, reads the shared
 * analytics instance from ViewUtils and logs it with no parameters. The tapped view is ignored and
 * no other state is touched.
 */
package app.ui.listeners;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class FieldClickListener implements View.OnClickListener {
    /**
     * Modes 0 and 8 both log shahrdari_logo, modes 2 to 7 log field names, and mode 1 or any
     * unlisted value logs nothing.
     */
    public final int mode;

    // Logs a click event named after the tapped field.
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final int i = BaseFragment.selectedTab;
                // The two replacements turn spaces and hyphens into underscores. Firebase event
                // names do not allow those characters, and since this literal has none, the name
                // stays shahrdari_logo.
                String event = StringsKt.replace(StringsKt.replace("shahrdari_logo", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                // When analytics has not been set up, the tap is simply not logged instead of
                // failing.
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                break;
            }
            case 1:
            // Mode 1 shares the default branch, so it produces no event.
            default:
                break;
            case 2: {
                String event = StringsKt.replace(StringsKt.replace("father_name", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                break;
            }
            case 3: {
                String event = StringsKt.replace(StringsKt.replace("mobile", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                break;
            }
            case 4: {
                String event = StringsKt.replace(StringsKt.replace("email", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                break;
            }
            case 5: {
                String event = StringsKt.replace(StringsKt.replace("sheba", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                break;
            }
            case 6: {
                String event = StringsKt.replace(StringsKt.replace("address", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                break;
            }
            case 7: {
                // For example, mode 7 logs national_code unchanged because it already uses
                // underscores.
                String event = StringsKt.replace(StringsKt.replace("national_code", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                break;
            }
            case 8: {
                // This is the same event name as mode 0, so the two modes cannot be told apart in
                // analytics.
                String event = StringsKt.replace(StringsKt.replace("shahrdari_logo", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(event, null);
                }
                break;
            }
        }
    }

    /**
     * The mode is stored as given; no range check happens here.
     */
    public FieldClickListener(int i) {
        this.mode = i;
    }

}
