/*
 * Configures an AyanCallStatus for the account-mobiles request: success goes to
 * AccountMobilesSuccessHandler, which fills the profile fragment's mobile field, and failure goes
 * to IgnoreFailureHandler, which drops it.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AccountMobilesStatusHandler extends Lambda implements Function1 {
  public final ProfileFragment fragment;

  public AccountMobilesStatusHandler(ProfileFragment profileFragment) {
    super(1);
    this.fragment = profileFragment;
  }

  @Override
  public final Object invoke(final Object obj) {
    
    AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
    Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
    ayanCallStatus.success(new AccountMobilesSuccessHandler(this.fragment));
    // The shared singleton is reused, so no new failure handler is built for each call.
    ayanCallStatus.failure(IgnoreFailureHandler.INSTANCE);
    return Unit.INSTANCE;
    
  }
}
