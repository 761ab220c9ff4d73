/*
 * Fills the sender of the sender fragment's voucher input from an individual-account lookup, then
 * stores that same input on the map fragment. The name becomes first and last name with one space
 * between, and both phone fields take the number read from the host activity. The legal-person
 * flag is cleared. Each write re-reads getSender() and is skipped if the input or sender is null,
 * yet createInput is assigned in every case.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.AccountIndividualInfoOutput;
import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.SenderOrReciever;
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;
import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class SenderInfoCallback extends Lambda implements Function1 {
   public final BaseSenderRecieverMapFragment mapFragment;
   public final SenderDetailsFragment senderFragment;

   @Override
   public final Object invoke(Object o) {
      AccountIndividualInfoOutput output = (AccountIndividualInfoOutput)o;
      Intrinsics.checkNotNullParameter(output, "resp");
      // Read once; the final assignment hands the map fragment this same reference, not a copy.
      BaranehVocherCreateInput input = this.senderFragment.vocherCreateInput;
      SenderOrReciever lastSender = null;
      SenderOrReciever sender;
      if (input != null) {
         sender = input.getSender();
      } else {
         sender = null;
      }

      if (sender != null) {
         // First "A" and last "B" give "A B"; a null part appears as the text "null" through
         // string concatenation.
         sender.setName(output.getFirstName() + " " + output.getLastName());
      }

      if (input != null) {
         sender = input.getSender();
      } else {
         sender = null;
      }

      if (sender != null) {
         sender.setNationalCode(output.getNationalCode());
      }

      if (input != null) {
         sender = input.getSender();
      } else {
         sender = null;
      }

      if (sender != null) {
         // Mobile and landline both receive the same getPhoneNumber value; requireActivity throws
         // if the fragment is not attached.
         sender.setMobilePhone(ViewUtils.getPhoneNumber(this.senderFragment.requireActivity()));
      }

      if (input != null) {
         sender = input.getSender();
      } else {
         sender = null;
      }

      if (sender != null) {
         sender.setLandLinePhone(ViewUtils.getPhoneNumber(this.senderFragment.requireActivity()));
      }

      if (input != null) {
         lastSender = input.getSender();
      }

      if (lastSender != null) {
         lastSender.setLegalPersonality(false);
      }

      // Runs even when input is null, replacing any earlier createInput with null.
      this.mapFragment.createInput = input;
      return Unit.INSTANCE;
   }

   public SenderInfoCallback(BaseSenderRecieverMapFragment mapFragment, SenderDetailsFragment senderFragment) {
      super(1);
      this.mapFragment = mapFragment;
      this.senderFragment = senderFragment;
   }
}
