package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Wires the mobile list callbacks.
 */
public final class AccountMobilesStatusHandler extends Lambda implements Function1 {
  public final ProfileFragment fragment;

  public AccountMobilesStatusHandler(ProfileFragment profileFragment) {
    super(1);
    this.fragment = profileFragment;
  }

  @Override
  public final Object invoke(final Object obj) {
    
    AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
    Intrinsics.f("$this$AyanCallStatus", ayanCallStatus);
    ayanCallStatus.success(new AccountMobilesSuccessHandler(this.fragment));
    // Failures are dropped, so the mobile field keeps whatever it showed before and no shared
    // failure handling runs.
    ayanCallStatus.failure(IgnoreFailureHandler.INSTANCE);
    return Unit.INSTANCE;
    
  }
}
