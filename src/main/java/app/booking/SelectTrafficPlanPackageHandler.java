/*
 * Configures the status of a traffic-plan package purchase call: success is routed to
 * PackageCreditCheck with the chosen package, the completion action and the fragment, and
 * calling-state changes go to IgnorePackageCallingState.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectTrafficPlanPackageHandler extends Lambda implements Function1 {
   public final com.beldenia.model.api.Package plan;
   /**
    * Stored as Function0<Unit>, although the constructor accepts only a
    * TrafficPlanPackagesBuyRequest.
    */
   public final Function0<Unit> onDone;
   public final SelectTrafficPlanPackageFragment fragment;

   public SelectTrafficPlanPackageHandler(com.beldenia.model.api.Package plan, TrafficPlanPackagesBuyRequest onDone, SelectTrafficPlanPackageFragment fragment) {
      super(1);
      this.plan = plan;
      this.onDone = onDone;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      AyanCallStatus status = (AyanCallStatus) o;
      SelectTrafficPlanPackageFragment fragment = this.fragment;
      com.beldenia.model.api.Package plan = this.plan;
      Function0<Unit> onDone = this.onDone;
      // PackageCreditCheck gets the package, onDone and fragment together, so the success step can
      // act on the chosen plan and then run the follow-up action.
      status.success(new PackageCreditCheck(plan, onDone, fragment));
      // State changes for this call are handed to IgnorePackageCallingState rather than to a handler
      // that touches this fragment.
      status.changeStatus(IgnorePackageCallingState.INSTANCE);
      return Unit.INSTANCE;
   }
}
