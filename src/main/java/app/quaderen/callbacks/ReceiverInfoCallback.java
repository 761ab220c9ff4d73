/*
 * Copies an individual-account lookup result into the last receiver of the fragment's voucher
 * input. The full name is first and last name joined by one space, and the national code comes
 * from the response. Both phone fields get the number ViewUtils reads from the host activity, and
 * the receiver is marked as not a legal person. Nothing is written when the fragment has no
 * voucher input or no receiver list.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.AccountIndividualInfoOutput;
import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.SenderOrReciever;
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

import java.util.ArrayList;

public final class ReceiverInfoCallback extends Lambda implements Function1 {
   public final ReceiverDetailsFragment fragment;

   @Override
   public final Object invoke(Object o) {
      AccountIndividualInfoOutput output = (AccountIndividualInfoOutput)o;
      Intrinsics.checkNotNullParameter(output, "resp");
      // Read when the response arrives, so the receiver changed is whichever is last in the list
      // at that moment.
      BaranehVocherCreateInput input = this.fragment.voucherInput;
      if (input != null) {
         ArrayList receivers = input.getReceivers();
         // Each of the five setters re-reads the item at ViewUtils.lastIndex(receivers), so all of
         // them address the same position; requireActivity throws if the fragment is detached by
         // then.
         if (receivers != null) {
            ((SenderOrReciever)receivers.get(ViewUtils.lastIndex(receivers))).setName(output.getFirstName() + " " + output.getLastName());
            ((SenderOrReciever)receivers.get(ViewUtils.lastIndex(receivers))).setNationalCode(output.getNationalCode());
            ((SenderOrReciever)receivers.get(ViewUtils.lastIndex(receivers))).setMobilePhone(ViewUtils.getPhoneNumber(this.fragment.requireActivity()));
            ((SenderOrReciever)receivers.get(ViewUtils.lastIndex(receivers))).setLandLinePhone(ViewUtils.getPhoneNumber(this.fragment.requireActivity()));
            ((SenderOrReciever)receivers.get(ViewUtils.lastIndex(receivers))).setLegalPersonality(false);
         }
      }

      return Unit.INSTANCE;
   }

   public ReceiverInfoCallback(ReceiverDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
