package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences as a shared store of text values (theme, seen and chosen
 * products). Callers create it once and keep it in {@link #instance}.
 */
public final class PreferenceStore {
    public static PreferenceStore instance;

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The text stored under {@code key}; "" when there is none. */
    public String getString(String key) {
        String value = preferences.getString(key, "");
        return value != null ? value : "";
    }
}
