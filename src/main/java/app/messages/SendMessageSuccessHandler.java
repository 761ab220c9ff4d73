/*
 * Success handler for one message send that, when the send belongs to the last queued file path,
 * clears the fragment's attachments, shows a confirmation and runs onPermissionGranted.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SendMessageSuccessHandler extends Lambda implements Function1 {
    public final int requiredIndex;
    public final NewUrbanMessageFragment fragment;

    public SendMessageSuccessHandler(int i, NewUrbanMessageFragment newUrbanMessageFragment) {
        super(1);
        this.requiredIndex = i;
        this.fragment = newUrbanMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        // Only the response for the last queued item completes the send
        if (this.requiredIndex == this.fragment.filePaths.size() - 1) {
            // e.g. with three paths queued, only the handler holding index 2 passes, since size()
            // - 1 is 2; the size is read when the response arrives, not when the send began.
            this.fragment.filePaths.clear();
            this.fragment.fileItems.clear();
            this.fragment.showMessage("پیام شما با موفقیت ارسال شد");
            // When onPermissionGranted is null, only the clearing and the message happen.
            Function0<Unit> function0 = this.fragment.onPermissionGranted;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
