package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

/**
 * Applies the captured sender values by passing a SenderInfoViewBinder to the fragment's
 * withBinding. The constructor takes name, national id, phone in that order, unlike
 * ValidateSenderDetails.
 */
public final class SaveSenderDetails extends ka.j_2 implements ja.a_2 {
    public final boolean $legalPersonality;
    public final String $name;
    public final String $nationalId;
    public final String $phone;
    public final SenderDetailsFragment senderFragment;

    public SaveSenderDetails(SenderDetailsFragment senderDetailsFragment, String str, String str2, String str3, boolean z) {
        super(0);
        this.senderFragment = senderDetailsFragment;
        this.$name = str;
        this.$nationalId = str2;
        this.$phone = str3;
        this.$legalPersonality = z;
    }

    @Override
    public final Object invoke() {
        save();
        return y9.k_2.a;
    }

    public final void save() {
        SenderDetailsFragment senderDetailsFragment = this.senderFragment;
        senderDetailsFragment.withBinding(new SenderInfoViewBinder(this.$name, this.$nationalId, this.$phone, this.$legalPersonality));
    }
}
