/*
 * Failure handler for the welfare disability check: it switches the disability toggle off and then
 * forwards the failure to the status's common calling status, if one is set.
 */
package app.profile.actions;

import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckOutput;

import app.ui.binding.ProfileBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WelfareDisabilityCheckFailureHandler extends Lambda implements Function1 {
  public final ProfileBinding binding;
  /**
   * The same status this handler is registered on, kept so its common calling status is read when
   * the failure happens rather than when the handler is built.
   */
  public final AyanCallStatus<StateWelfarePeopleDisabilityCheckOutput> status;

  public WelfareDisabilityCheckFailureHandler(ProfileBinding profileBinding, AyanCallStatus<StateWelfarePeopleDisabilityCheckOutput> ayanCallStatus) {
    super(1);
    this.binding = profileBinding;
    this.status = ayanCallStatus;
  }

  @Override
  public final Object invoke(final Object obj) {
    Failure failure = (Failure) obj;
    Intrinsics.checkNotNullParameter(failure, "it");
    this.binding.disabilitySwitch.setChecked(false);
    AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
    // Without a common calling status, the only visible effect of a failure is the toggle turning
    // off.
    if (ayanCommonCallingStatus != null) {
      ayanCommonCallingStatus.dispatchFail(failure);
    }
    return Unit.INSTANCE;
  }
}
