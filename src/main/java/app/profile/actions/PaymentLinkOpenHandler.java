/*
 * Handles a successful PaymentSendToBank response by opening the returned payment link from the
 * credit-increase fragment's context. Nothing happens when the response or its parameters are
 * null.
 */
package app.profile.actions;

import android.content.Context;

import com.beldenia.model.api.PaymentSendToBankOutput;
import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;

import app.util.AppUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PaymentLinkOpenHandler extends Lambda implements Function1 {
  public final IncreaseCreditFragment fragment;

  public PaymentLinkOpenHandler(IncreaseCreditFragment increaseCreditFragment) {
    super(1);
    this.fragment = increaseCreditFragment;
  }

  @Override
  public final Object invoke(final Object obj) {
    
    WrappedPackage wrappedPackage = (WrappedPackage) obj;
    
    Intrinsics.checkNotNullParameter(wrappedPackage, "it");
    
    AyanResponse response = wrappedPackage.getResponse();
    if (response != null) {
      PaymentSendToBankOutput parameters = (PaymentSendToBankOutput) response.getParameters();
      if (parameters != null) {
        // requireContext throws if the fragment is no longer attached when the response arrives.
        Context context = this.fragment.requireContext();
        String paymentLink = parameters.getPaymentLink();
        // A null link fails this check and throws before AppUtils.openLink is reached.
        Intrinsics.checkNotNullParameter(paymentLink, "paymentLink");
        AppUtils.openLink(paymentLink, context);
      }
    }
    return Unit.INSTANCE;
  }
}
