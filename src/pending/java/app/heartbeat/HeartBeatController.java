/*
 * Builds a heartbeat code from two day checks that use one timestamp: one check for the caller's
 * tag and one for the fixed tag "fire-global". The HeartBeatPrefs object comes from store through
 * get().
 */
package app.heartbeat;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import o5.q_2;

public final class HeartBeatController implements HeartBeatCodeProvider {
    public static final int DEFAULT_CODE;
    public final l6.b_2<HeartBeatPrefs> store;

    static {
        DEFAULT_CODE = 0;
    }

    public HeartBeatController(Context context) {
        q_2<HeartBeatPrefs> storeHelper = new q_2<>(new o5.d(1, context));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);

        this.store = storeHelper;
    }

    @Override
    public final int getHeartBeatCode(String globalHeartBeatTag) {
        // One timestamp serves both checks, so both checks judge the same day.
        long j = System.currentTimeMillis();
        boolean isFire = this.store.get().checkAndUpdate(j, globalHeartBeatTag);
        HeartBeatPrefs HeartBeatPrefs = this.store.get();
        synchronized (HeartBeatPrefs) {
            boolean isFireGlobal = HeartBeatPrefs.checkAndUpdate(j, "fire-global");

            // Returns 4 when both checks are the first of the day, 3 when only the global one is,
            // 2 when only the tag is, and 1 when neither is. Example: the very first call with a
            // tag returns 4, and repeating it on the same day returns 1. Passing "fire-global" as
            // the tag returns 2 on the first call of a day, because the first check has already
            // recorded the day.
            if (isFire && isFireGlobal) {
                return 4;
            }

            if (isFireGlobal) {
                return 3;
            }

            if (isFire) {
                return 2;
            }

            return 1;
        }
    }
}
