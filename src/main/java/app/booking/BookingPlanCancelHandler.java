/*
 * Handles a successful traffic plan cancellation for BookingPlanFragment: when the response
 * carries parameters, it shows a fixed confirmation message and asks the fragment to reload its
 * data.
 */
package app.booking;

import com.beldenia.model.api.BookingTrafficPlansCancelOutput;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingPlanCancelHandler extends Lambda implements Function1 {
   public final BookingPlanFragment fragment;

   public BookingPlanCancelHandler(BookingPlanFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      WrappedPackage it = (WrappedPackage) o;
      AyanResponse response = it.getResponse();
      // A null response or null parameters means nothing happens; non-null parameters of another
      // type would fail the cast with ClassCastException.
      if ((BookingTrafficPlansCancelOutput) (response != null ? response.getParameters() : null) != null) {
         BookingPlanFragment fragment = this.fragment;
         fragment.getMainActivity().showMessage("\u0644\u063a\u0648 \u0631\u0632\u0631\u0648 \u0637\u0631\u062d \u062a\u0631\u0627\u0641\u06cc\u06a9 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f");
         // Reload comes after the message, so the shown data is refetched after the cancel.
         fragment.reloadData();
      }
      return Unit.INSTANCE;
   }
}
