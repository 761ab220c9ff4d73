package actions;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import nfc.MifareTagConnector;

/**
 * Work run on a thread of its own, chosen by {@code action}. 1: connect the MIFARE Classic tag of a
 * MifareTagConnector, marking {@code failed} when the connection fails.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final AtomicBoolean failed;

    public ActionRunnable(int action, Object target, AtomicBoolean failed) {
        this.action = action;
        this.target = target;
        this.failed = failed;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1:
                MifareTagConnector connector = (MifareTagConnector) this.target;
                try {
                    connector.classic.connect();
                } catch (Exception e) {
                    Log.d("b", "Error while connecting to tag.", e);
                    this.failed.set(true);
                }
                return;
            default:
                return;
        }
    }
}
