package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import app.ui.binding.SenderDetailsBinding;

import app.functions.Function1;

import app.ui.dialog.DialogUtils;

/**
 * Asks for phone confirmation only when name, national id and phone are all non-empty. Otherwise
 * it performs a submit click instead.
 */
public final class ValidateSenderFieldsAndBind extends ka.j_2 implements Function1 {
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
        return y9.k_2.a;
    }

    public final void invoke(SenderDetailsBinding senderDetailsBinding) {
        ka.i_2.f("$this$accessViews", senderDetailsBinding);
        // Null values throw NullPointerException at length().
        if ((this.$name.length() > 0) && (this.$nationalId.length() > 0)) {
            if (this.$phone.length() > 0) {
                // ValidateSenderDetails takes legal personality and fragment first, then national
                // id before name. Keep that order when changing the fields.
                DialogUtils.showPhoneNumberDialog(this.senderFragment.getMainActivity(), this.$phone, new SenderPhoneDialogDismissed(senderDetailsBinding), new ValidateSenderDetails(this.$legalPersonality, this.senderFragment, this.$nationalId, this.$name, this.$phone, senderDetailsBinding), 4);
                return;
            }
        }
        senderDetailsBinding.submitButton.performClick();
    }
}
