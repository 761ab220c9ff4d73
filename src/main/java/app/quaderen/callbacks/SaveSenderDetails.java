/*
 * A zero-argument action that applies the captured sender name, national id, phone and
 * legal-personality flag to the sender fragment's views through withBinding and a
 * SenderInfoViewBinder. ValidateSenderDetails passes it to the national id dialog. Its constructor
 * takes the name before the national id, an order that ValidateSenderDetails does not share.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveSenderDetails extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }

    public final void save() {
        SenderDetailsFragment senderDetailsFragment = this.senderFragment;
        senderDetailsFragment.withBinding(new SenderInfoViewBinder(this.$name, this.$nationalId, this.$phone, this.$legalPersonality));
    }
}
