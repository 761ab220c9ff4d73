/*
 * Copies an AccountIndividualInfoOutput into the last receiver of the receiver fragment's voucher
 * input. The name is the first and last names joined by a space, and the national code is copied
 * as given. Both phone fields are filled from ViewUtils.getText with the fragment's context, and
 * the receiver is marked as not a legal personality. Nothing happens when the fragment has no
 * voucher input or the receivers list is null.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.AccountIndividualInfoOutput;
import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.SenderOrReciever;
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FillReceiverFromResponse extends Lambda implements Function1 {
    public final ReceiverDetailsFragment receiverFragment;

    public FillReceiverFromResponse(ReceiverDetailsFragment receiverDetailsFragment) {
        super(1);
        this.receiverFragment = receiverDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AccountIndividualInfoOutput) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AccountIndividualInfoOutput accountIndividualInfoOutput) {
        Intrinsics.checkNotNullParameter(accountIndividualInfoOutput, "resp");
        BaranehVocherCreateInput baranehVocherCreateInput = this.receiverFragment.voucherInput;
        ArrayList<SenderOrReciever> receivers = baranehVocherCreateInput != null ? baranehVocherCreateInput.getReceivers() : null;
        if (receivers != null) {
            // Every setter targets the element at lastIndex(receivers). Example: first name "A"
            // and last name "B" give "A B". A null part appears as "null" because of string
            // concatenation.
            receivers.get(ViewUtils.lastIndex(receivers)).setName(accountIndividualInfoOutput.getFirstName() + " " + accountIndividualInfoOutput.getLastName());
            receivers.get(ViewUtils.lastIndex(receivers)).setNationalCode(accountIndividualInfoOutput.getNationalCode());
            // requireContext throws IllegalStateException if the fragment is not attached, and the
            // receiver is then left half filled.
            receivers.get(ViewUtils.lastIndex(receivers)).setMobilePhone(ViewUtils.getText(this.receiverFragment.requireContext()));
            receivers.get(ViewUtils.lastIndex(receivers)).setLandLinePhone(ViewUtils.getText(this.receiverFragment.requireContext()));
            receivers.get(ViewUtils.lastIndex(receivers)).setLegalPersonality(Boolean.FALSE);
        }
    }
}
