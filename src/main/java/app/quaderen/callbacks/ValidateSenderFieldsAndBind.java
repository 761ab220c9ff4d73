/*
 * Invoked with the sender binding. When the name, national id and phone are all non-empty, it
 * shows the phone number dialog with SenderPhoneDialogDismissed and ValidateSenderDetails as
 * callbacks. Otherwise it clicks the submit button. ValidateSenderDetails then either shows the
 * national id dialog or binds the values directly.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import app.ui.binding.SenderDetailsBinding;

import kotlin.jvm.functions.Function1;

import app.ui.dialog.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidateSenderFieldsAndBind extends Lambda implements Function1 {
    public final boolean $legalPersonality;
    public final String $nationalId;
    public final String $name;
    public final String $phone;
    public final SenderDetailsFragment senderFragment;

    public ValidateSenderFieldsAndBind(SenderDetailsFragment senderDetailsFragment, String str, String str2, String str3, boolean z) {
        super(1);
        this.$name = str;
        this.$nationalId = str2;
        this.$phone = str3;
        this.senderFragment = senderDetailsFragment;
        this.$legalPersonality = z;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((SenderDetailsBinding) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SenderDetailsBinding senderDetailsBinding) {
        Intrinsics.checkNotNullParameter(senderDetailsBinding, "$this$accessViews");
        // Example: name "A", national id "123" and phone "" fail the phone check and fall through
        // to performClick. A null String throws NullPointerException on length().
        if ((this.$name.length() > 0) && (this.$nationalId.length() > 0)) {
            if (this.$phone.length() > 0) {
                // National id goes before name here, to match ValidateSenderDetails' constructor
                // order.
                DialogUtils.showPhoneNumberDialog(this.senderFragment.getMainActivity(), this.$phone, new SenderPhoneDialogDismissed(senderDetailsBinding), new ValidateSenderDetails(this.$legalPersonality, this.senderFragment, this.$nationalId, this.$name, this.$phone, senderDetailsBinding), 4);
                return;
            }
        }
        // Incomplete input is handed to whatever listener the submit button currently has.
        senderDetailsBinding.submitButton.performClick();
    }
}
