/*
 * Configures the status of a plan-cancel call by registering BookingPlanCancelHandler for the
 * fragment as its success handler; no other states are set here.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingPlanCancelStatusHandler extends Lambda implements Function1 {
   public final BookingPlanFragment fragment;

   public BookingPlanCancelStatusHandler(BookingPlanFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      AyanCallStatus status = (AyanCallStatus) o;
      // The fragment is passed on so the success handler can message and reload it.
      status.success(new BookingPlanCancelHandler(this.fragment));
      return Unit.INSTANCE;
   }
}
