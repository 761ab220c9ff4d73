/*
 * Configures a call status for the air pollution call: success updates the views through the
 * response handler, each calling-state change drives the progress bar, and failures are ignored.
 */
package app.citizenship.calls;

import app.ui.binding.CitizenshipLayoutBinding;

import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CallStatusConfigurer extends Lambda implements Function1 {
   public final CitizenshipRootFragment fragment;
   public final CitizenshipLayoutBinding binding;

   public CallStatusConfigurer(CitizenshipLayoutBinding binding, CitizenshipRootFragment fragment) {
      super(1);
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object arg) {
      AyanCallStatus callStatus = (AyanCallStatus)arg;
      Intrinsics.checkNotNullParameter(callStatus, "$this$AyanCallStatus");
      // All three handlers are registered on the same status object; the success handler gets the
      // fragment and the state handler gets the binding.
      callStatus.success(new AirPollutionResponseHandler(this.fragment));
      callStatus.changeStatus(new ProgressBarStateHandler(this.binding));
      callStatus.failure(SilentFailureHandler.INSTANCE);
      return Unit.INSTANCE;
   }
}
