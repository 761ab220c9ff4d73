/*
 * Configures a call status for the refund flow so a successful response goes to
 * RefundIbanResponseHandler, which opens the refund choice dialog; no failure handler is set here.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefundCreditSuccessHandler extends Lambda implements Function1 {
  public final RefundCreditFragment fragment;

  public RefundCreditSuccessHandler(RefundCreditFragment refundCreditFragment) {
    super(1);
    this.fragment = refundCreditFragment;
  }

  @Override
  public final Object invoke(final Object obj) {
    AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
    Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
    // A fresh handler is made on each configuration, bound to the same fragment.
    ayanCallStatus.success(new RefundIbanResponseHandler(this.fragment));
    return Unit.INSTANCE;
  }
}
