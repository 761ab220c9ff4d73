/*
 * Turns the tag held in the static currentTag into a connected MifareTagConnector, or shows a
 * toast and returns null. currentTag is shared static state, so it must be set before readTag is
 * called.
 */
package nfc;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

public final class NfcTagReader {

    public static int tagState;
    public static Tag currentTag;
    public static NfcAdapter nfcAdapter;

    public static MifareTagConnector readTag(final Context context) {
        Tag tag = currentTag;
        if (tag != null) {
            boolean failed = false;
            MifareTagConnector mifareConnector;
            try {
                // A null classic (a tag without MIFARE Classic support) or a RuntimeException from
                // the constructor both leave mifareConnector null and fall through to the toast.
                mifareConnector = new MifareTagConnector(tag);
                if (mifareConnector.classic == null) {
                    mifareConnector = null;
                }
            } catch (RuntimeException e) {
                mifareConnector = null;
            }
            if (mifareConnector != null) {
                try {
                    mifareConnector.connect();
                } catch (Exception e) {
                    failed = true;
                }
                // connect() can return before its thread finishes, so the connection is checked
                // again; an unconnected tag is closed and counted as a failure.
                if (!failed && !mifareConnector.classic.isConnected()) {
                    try {
                        mifareConnector.classic.close();
                    } catch (IOException e) {
                        Log.d("b", "Error on closing tag.");
                    }
                    failed = true;
                }
                if (!failed) {
                    return mifareConnector;
                }
            }
        }
        Toast.makeText(context, "info_no_tag_found", Toast.LENGTH_LONG).show();
        return null;
    }
}
