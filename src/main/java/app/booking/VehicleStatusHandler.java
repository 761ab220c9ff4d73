/*
 * Configures the status of a vehicle list call for one page: the same binding and page go to both
 * the success handler and the calling-state handler, so both act on the same list UI.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.SelectCarFragment;

import app.ui.binding.CarListBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleStatusHandler extends Lambda implements Function1 {
   public final CarListBinding binding;
   public final SelectCarFragment fragment;
   public final long page;

   public VehicleStatusHandler(CarListBinding binding, SelectCarFragment fragment, long page) {
      super(1);
      this.binding = binding;
      this.fragment = fragment;
      this.page = page;
   }

   @Override
   public final Object invoke(Object o) {
      AyanCallStatus status = (AyanCallStatus) o;
      CarListBinding binding = this.binding;
      long page = this.page;
      // VehicleListResultHandler receives the fragment so it can merge this page into the
      // fragment's vehicles.
      status.success(new VehicleListResultHandler(binding, this.fragment, page));
      // The status itself is passed in so first-page state changes can reach its common calling
      // status.
      status.changeStatus(new VehicleLoadingStateHandler(page, binding, status));
      return Unit.INSTANCE;
   }
}
