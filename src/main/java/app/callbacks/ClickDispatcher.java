package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.beldenia.ui.activity.NfcReaderActivity;

import app.ui.binding.NfcReaderBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the callbacks package that needs a binding and its screen; {@code caseId}
 * selects the handler.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 1:
            {
                // The NFC reader's action button: the serial read from the card goes back to the
                // screen that started the reader as "nfcResult", and the reader closes.
                NfcReaderBinding binding = (NfcReaderBinding) first;
                NfcReaderActivity activity = (NfcReaderActivity) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent data = new Intent();
                data.putExtra("nfcResult", binding.serialTextView.getText().toString());
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
