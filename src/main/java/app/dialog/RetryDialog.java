/*
 * Shows a message with a retry button in a dialog that cannot be cancelled. The caller supplies
 * the message, and a fixed fallback text replaces it when it is null or empty. The button click
 * goes to case 15 of DispatchClickListener with this dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import binding.RetryBinding;
import app.callbacks.DispatchClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryDialog extends BaseBindingDialog<RetryBinding> {
    public final String message;
    /**
     * Stored for the click path; onCreate itself never calls it.
     */
    public final Function0<Unit> retryAction;

    public RetryDialog(Context context, String message2, Function0<Unit> retryAction2) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.message = message2;
        this.retryAction = retryAction2;
        // Neither the back key nor a touch outside the window dismisses this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final Function1<LayoutInflater, RetryBinding> getBindingInflater() {
        return RetryBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = getBinding().attentionTv;
        CharSequence str = this.message;
        // z ends up true for null or zero length: "" gets the fallback, while " " has length 1 and
        // is shown as it is.
        boolean z = true;
        if (str != null) {
            if (str.length() != 0) {
                z = false;
            }
        }
        if (z) {
            str = "لطفا مجددا تلاش کنید.";
        }
        textView.setText(str);
        // Case 15 of DispatchClickListener receives this dialog.
        getBinding().retryBtn.setOnClickListener(new DispatchClickListener(15, this));
    }
}
