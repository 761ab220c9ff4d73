/*
 * Wraps the MifareClassic view of an NFC tag and connects it under a time limit. The constructor
 * fails loudly if the tag cannot be wrapped. connect() hands the connection to an ActionRunnable
 * on its own thread and learns of failure through a shared AtomicBoolean.
 */
package nfc;

import actions.ActionRunnable;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MifareTagConnector {
    public static final int FLAG_NONE = 0;
    public final MifareClassic classic;

    public MifareTagConnector(Tag tag) {
        try {
            // MifareClassic.get returns null for tags without MIFARE Classic support rather than
            // throwing, which is why readTag tests classic for null.
            this.classic = MifareClassic.get(tag);
        } catch (Exception e) {
            Log.e("b", "Could not create MIFARE Classic reader for theprovided tag (even after patching it).");
            throw e;
        }
    }

    // Connects on a separate thread and waits at most 500 ms for it.
    public final void connect() throws Exception {
        final AtomicBoolean exceptionOccurred = new AtomicBoolean(false);
        if (!this.classic.isConnected()) {
            Thread connectionThread = new Thread(new ActionRunnable(1, this, exceptionOccurred));
            connectionThread.start();
            try {
                connectionThread.join(500);
            } catch (InterruptedException e) {
                exceptionOccurred.set(true);
            }
            // A thread still running after 500 ms is not treated as failure, so connect() can
            // return before the tag is connected; readTag checks isConnected() for that.
            if (exceptionOccurred.get()) {
                Log.d("b", "Error while connecting to tag.");
                throw new Exception("Error while connecting to tag.");
            }
        }
    }
}
