/*
 * Shows the sender information card on the binding and fills it with the values captured at
 * construction. The card is prepared by AppUtils and made visible before its texts are set. The
 * personality line shows the legal-person label when isLegalPerson is true and the natural-person
 * label otherwise. Invoking it again simply overwrites the same views.
 */
package app.quaderen.callbacks;

import android.widget.RelativeLayout;

import app.ui.binding.SenderDetailsBinding;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class SenderInfoViewBinder extends Lambda implements Function1 {
   public final String firstName;
   public final String lastName;
   public final String nationalCode;
   /**
    * Only selects which of the two fixed labels appears; the flag itself is never displayed.
    */
   public final boolean isLegalPerson;

   @Override
   public final Object invoke(Object o) {
      SenderDetailsBinding binding = (SenderDetailsBinding)o;
      Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
      RelativeLayout senderInfoRl = binding.senderInfoRl;
      Intrinsics.checkNotNullExpressionValue(senderInfoRl, "senderInfoRl");
      AppUtils.prepareView(senderInfoRl);
      ViewUtils.showView(senderInfoRl);
      binding.firstNameTv.setText(this.firstName);
      binding.lastNameTv.setText(this.lastName);
      binding.nationalCodeTv.setText(this.nationalCode);
      String personality;
      if (this.isLegalPerson) {
         personality = "شخصیت حقوقی";
      } else {
         personality = "شخصیت حقیقی";
      }

      binding.personalityTv.setText(personality);
      return Unit.INSTANCE;
   }

   public SenderInfoViewBinder(String firstName, String lastName, String nationalCode, boolean isLegalPerson) {
      super(1);
      this.firstName = firstName;
      this.lastName = lastName;
      this.nationalCode = nationalCode;
      this.isLegalPerson = isLegalPerson;
   }
}
