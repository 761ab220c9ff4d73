/*
 * Configures the status of a plan-calendar load by registering TrafficPlanCalendarHandler for the
 * fragment as its success handler; no other states are set here.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingPlanLoadStatusHandler extends Lambda implements Function1 {
   public final BookingPlanFragment fragment;

   public BookingPlanLoadStatusHandler(BookingPlanFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      AyanCallStatus status = (AyanCallStatus) o;
      // The handler gets the fragment so the loaded calendar can be applied to it.
      status.success(new TrafficPlanCalendarHandler(this.fragment));
      return Unit.INSTANCE;
   }
}
