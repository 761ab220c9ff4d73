/*
 * Keeps, for each tag, the last time recorded in a shared preferences file. It reports whether a
 * new time falls on a different day than the stored one, and records the new time when it does.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartBeatPrefs {
    public static HeartBeatPrefs instance;
    public final SharedPreferences prefs;


    /**
     * Returns true and stores todayMs when the tag is unseen or when its formatted day differs
     * from the stored one. Otherwise it returns false and keeps the stored time. Example: a stored
     * time late in the evening and a new time just after midnight format to different day strings,
     * so the result is true.
     */
    public final synchronized boolean checkAndUpdate(long todayMs, String globalHeartBeatTag) {
        if (!this.prefs.contains(globalHeartBeatTag)) {
            this.prefs.edit().putLong(globalHeartBeatTag, todayMs).apply();
            return true;
        }

        // The -1 default is never used here, because the contains check above has already
        // confirmed the key exists.
        long lng_pref = this.prefs.getLong(globalHeartBeatTag, -1L);
        Date date1 = new Date(lng_pref);
        Date date2 = new Date(todayMs);
        String date_pref = HeartBeatPrefs.DATE_FORMAT.format(date1);
        String date_time = HeartBeatPrefs.DATE_FORMAT.format(date2);
        if (!date_pref.equals(date_time)) {
            this.prefs.edit().putLong(globalHeartBeatTag, todayMs).apply();
            return true;
        }

        return false;
    }

    public HeartBeatPrefs(Context context) {
        this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        // the storage preferences are opened but not kept
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }


    /**
     * Times are compared only by day, month, year and zone name. Two times on the same day in the
     * default zone therefore give the same string.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
}
