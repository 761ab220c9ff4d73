/*
 * A one-argument function that holds the receiver fields captured at construction. When it is
 * invoked with the ReceiverDetailsBinding, which it never reads, it writes those fields into the
 * fragment's voucher input and then shows the receiver list again.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.SenderOrReciever;
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;
import app.ui.binding.ReceiverDetailsBinding;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the confirmed receiver details: the receiver at receiverId when one is edited, otherwise
 * the last receiver (the one whose place was just picked on the map). Both phone fields get the
 * typed number. The list is then shown again.
 */
public final class ReceiverDetailsAction extends Lambda implements Function1 {
    public final ReceiverDetailsFragment fragment;
    public final Integer receiverId;
    public final String name;
    public final String nationalCode;
    public final String phone;
    public final boolean legalPersonality;

    public ReceiverDetailsAction(ReceiverDetailsFragment receiverDetailsFragment, Integer receiverId, String name, String nationalCode, String phone, boolean legalPersonality) {
        super(1);
        this.fragment = receiverDetailsFragment;
        this.receiverId = receiverId;
        this.name = name;
        this.nationalCode = nationalCode;
        this.phone = phone;
        this.legalPersonality = legalPersonality;
    }

    @Override
    public final Object invoke(Object obj) {
        ReceiverDetailsBinding binding = (ReceiverDetailsBinding) obj;
        BaranehVocherCreateInput input = this.fragment.voucherInput;
        // With no voucher input yet, it returns before touching any receiver or the list.
        if (input == null) {
            return Unit.INSTANCE;
        }
        ArrayList<SenderOrReciever> receivers = input.getReceivers();
        // An empty list gets one blank receiver first, so the index below always has an element to
        // write into.
        if (receivers.isEmpty()) {
            receivers.add(new SenderOrReciever());
        }
        // Example: with three receivers and no receiverId, index is 2, the last one; with
        // receiverId 0, the first one is overwritten. A receiverId outside the list makes get
        // throw.
        int index = this.receiverId != null ? this.receiverId : receivers.size() - 1;
        SenderOrReciever receiver = receivers.get(index);
        receiver.setName(this.name);
        receiver.setNationalCode(this.nationalCode);
        receiver.setMobilePhone(this.phone);
        receiver.setLandLinePhone(this.phone);
        receiver.setLegalPersonality(this.legalPersonality);
        // Called after every field is set, so the list that is shown again already has the new
        // values.
        this.fragment.showReceivers();
        return Unit.INSTANCE;
    }
}
