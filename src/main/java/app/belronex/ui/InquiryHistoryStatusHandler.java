/*
 * Configures an AyanCallStatus so that a successful call runs a BillRemovalHandler built from the
 * fragment and one InquiryHistory item. The handler is created fresh on each invoke.
 */
package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.BaseBillFragment;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InquiryHistoryStatusHandler extends Lambda implements Function1 {
   public final BaseBillFragment fragment;
   /**
    * The history item is passed through unchanged, so the success handler receives both it and the
    * fragment that owns the list.
    */
   public final InquiryHistory history;

   public InquiryHistoryStatusHandler(BaseBillFragment fragment, InquiryHistory history) {
      super(1);
      this.fragment = fragment;
      this.history = history;
   }

   @Override
   public final Object invoke(Object o) {
      AyanCallStatus status = (AyanCallStatus) o;
      Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
      status.success(new BillRemovalHandler(this.fragment, this.history));
      return Unit.INSTANCE;
   }
}
