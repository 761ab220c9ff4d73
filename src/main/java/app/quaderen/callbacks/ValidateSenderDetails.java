/*
 * Runs from the phone number dialog in the sender flow. For a sender whose legal-personality flag
 * is false, it shows the national id dialog with ClickSenderSubmitButton and SaveSenderDetails as
 * callbacks. For a legal personality, it applies the values to the views at once through
 * SenderInfoViewBinder. Both paths use the same binder arguments.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import app.ui.binding.SenderDetailsBinding;

import app.ui.dialog.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValidateSenderDetails extends Lambda implements Function0 {
    public final boolean $legalPersonality;
    public final String $name;
    public final String $nationalId;
    public final String $phone;
    public final SenderDetailsFragment senderFragment;
    public final SenderDetailsBinding views;

    /**
     * The parameter order is flag, fragment, national id, name, phone, binding, unlike
     * SaveSenderDetails and ValidateSenderFieldsAndBind. Swapping the two leading Strings at a
     * call site would quietly exchange the name and national id.
     */
    public ValidateSenderDetails(boolean z, SenderDetailsFragment senderDetailsFragment, String str, String str2, String str3, SenderDetailsBinding senderDetailsBinding) {
        super(0);
        this.$legalPersonality = z;
        this.senderFragment = senderDetailsFragment;
        this.$nationalId = str;
        this.$name = str2;
        this.$phone = str3;
        this.views = senderDetailsBinding;
    }

    @Override
    public final Object invoke() {
        validate();
        return Unit.INSTANCE;
    }

    public final void validate() {
        if (!this.$legalPersonality) {
            DialogUtils.showNationalIdDialog(this.senderFragment.getMainActivity(), this.$nationalId, new ClickSenderSubmitButton(this.views), new SaveSenderDetails(this.senderFragment, this.$name, this.$nationalId, this.$phone, this.$legalPersonality), 4);
            return;
        }
        SenderDetailsFragment senderDetailsFragment = this.senderFragment;
        senderDetailsFragment.withBinding(new SenderInfoViewBinder(this.$name, this.$nationalId, this.$phone, this.$legalPersonality));
    }
}
