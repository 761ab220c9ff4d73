/*
 * Configures the call status for the welfare disability check: success goes to
 * WelfareDisabilityCheckHandler and failure to WelfareDisabilityCheckFailureHandler, both bound to
 * the same profile binding. The failure handler also receives this status so it can forward
 * failures to its common calling status.
 */
package app.profile.actions;

import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckOutput;
import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.ui.binding.ProfileBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WelfareDisabilityCheckStatusHandler extends Lambda implements Function1 {
  public final ProfileBinding binding;
  public final ProfileFragment fragment;
  public WelfareDisabilityCheckStatusHandler(ProfileBinding profileBinding, ProfileFragment profileFragment) {
    super(1);
    this.binding = profileBinding;
    this.fragment = profileFragment;
  }

  @Override
  public final Object invoke(final Object obj) {
    AyanCallStatus<StateWelfarePeopleDisabilityCheckOutput> ayanCallStatus = (AyanCallStatus) obj;
    Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
    // New handlers are built on each configuration, so each call gets its own pair.
    ayanCallStatus.success(new WelfareDisabilityCheckHandler(this.binding, this.fragment));
    ayanCallStatus.failure(new WelfareDisabilityCheckFailureHandler(this.binding, ayanCallStatus));
    return Unit.INSTANCE;
  }
}
