/*
 * Tests feed MySMSBroadcastReceiver a successful SMS_RETRIEVED intent and record what its code
 * callback gets. receive() builds the intent with a SUCCESS status and the message text, calls
 * onReceive directly, and returns the code, or null when the callback never ran.
 */
package com.beldenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.beldenia.services.MySMSBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login code is read from the retrieved SMS and handed to the confirm screen's callback. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeReceiverTest {

    private static String receive(String message) {
        // Stays null unless the receiver calls the callback.
        AtomicReference<String> code = new AtomicReference<>();
        MySMSBroadcastReceiver receiver = new MySMSBroadcastReceiver();
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        receiver.setSmsCallback(c -> { code.set(c); return kotlin.Unit.INSTANCE; });
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        return code.get();
    }

    @Test
    public void codeAfterTheColonOfTheFirstLineReachesTheCallback() {
        // Only the text after the colon of the first line is expected. The second line of the
        // message is ignored.
        assertEquals("4821", receive("Code: 4821\nFA+9qCX9VSu"));
    }

    @Test
    public void messageWithoutColonGivesNoCode() {
        // With no colon there is no code, and the callback never fires.
        assertNull(receive("4821"));
    }
}
