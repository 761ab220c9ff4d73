/*
 * Handles a successful IBAN lookup by opening a ChoiceDialog. The dialog carries the amount typed
 * into the refund form, the returned PaymentIbanOutput and a PaymentRefundCall bound to the
 * fragment. A null response or null parameters show nothing.
 */
package app.profile.actions;

import com.beldenia.model.api.PaymentIbanOutput;
import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import app.ui.binding.PaymentIbanFormBinding;

import app.dialog.ChoiceDialog;

import app.util.AppUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefundIbanResponseHandler extends Lambda implements Function1 {
  public final RefundCreditFragment fragment;
  public RefundIbanResponseHandler(RefundCreditFragment refundCreditFragment) {
    super(1);
    this.fragment = refundCreditFragment;
  }

  @Override
  public final Object invoke(final Object obj) {
    
    WrappedPackage wrappedPackage = (WrappedPackage) obj;
    RefundCreditFragment temp = this.fragment;
    Intrinsics.checkNotNullParameter(wrappedPackage, "it");
    AyanResponse response = wrappedPackage.getResponse();
    
    if (response != null) {
      PaymentIbanOutput parameters = (PaymentIbanOutput) response.getParameters();
      if (parameters != null) {
        
        // The amount is read when the response arrives, from the main binding cast to
        // PaymentIbanFormBinding, and passed through AppUtils.removeCommas; a null field text
        // becomes the string "null" through String.valueOf.
        new ChoiceDialog(temp.requireContext(),
                AppUtils.removeCommas(String.valueOf(((PaymentIbanFormBinding)temp.getMainBinding()).amountEdt.getText())),
                parameters,
                new PaymentRefundCall(this.fragment)).show();
        
      }
    }
    return Unit.INSTANCE;
  }
}
