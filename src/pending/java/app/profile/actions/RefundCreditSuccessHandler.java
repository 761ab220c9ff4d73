package app.profile.actions;

import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Registers the success handler for the IBAN lookup, which opens the refund choice dialog.
 */
public final class RefundCreditSuccessHandler extends Lambda implements Function1 {
  public final RefundCreditFragment fragment;

  public RefundCreditSuccessHandler(RefundCreditFragment refundCreditFragment) {
    super(1);
    this.fragment = refundCreditFragment;
  }

  @Override
  public final Object invoke(final Object obj) {
    AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
    Intrinsics.f("$this$AyanCallStatus", ayanCallStatus);
    // No failure handler is registered here.
    ayanCallStatus.success(new RefundIbanResponseHandler(this.fragment));
    return Unit.INSTANCE;
  }
}
