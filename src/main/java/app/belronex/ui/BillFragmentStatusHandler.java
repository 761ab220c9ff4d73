/*
 * Configures an AyanCallStatus for a bill fragment. When invoked with the status, it registers a
 * success handler that passes successful responses to a BillResponseHandler bound to the same
 * fragment.
 */
package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.BaseBillFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillFragmentStatusHandler extends Lambda implements Function1 {
   public final BaseBillFragment fragment;

   public BillFragmentStatusHandler(BaseBillFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      AyanCallStatus status = (AyanCallStatus) o;
      Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
      // A new BillResponseHandler is made on each invoke, so every configured status gets its own
      // handler tied to this fragment.
      status.success(new BillResponseHandler(this.fragment));
      return Unit.INSTANCE;
   }
}
