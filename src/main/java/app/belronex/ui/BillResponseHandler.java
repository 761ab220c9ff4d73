/*
 * Success callback that takes the InquiryHistory parameters out of a wrapped response and hands
 * them to the fragment's bindHistoryItem, so the fragment shows the history item the server
 * returned.
 */
package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.BaseBillFragment;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillResponseHandler extends Lambda implements Function1 {
   public final BaseBillFragment fragment;

   public BillResponseHandler(BaseBillFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      WrappedPackage wrappedPackage = (WrappedPackage) o;
      Intrinsics.checkNotNullParameter(wrappedPackage, "it");
      AyanResponse response = wrappedPackage.getResponse();
      // A missing response or missing parameters ends the call quietly and leaves the fragment as
      // it was. Parameters of another type would fail the cast with a ClassCastException.
      if (response != null) {
         InquiryHistory parameters = (InquiryHistory) response.getParameters();
         if (parameters != null) {
            this.fragment.bindHistoryItem(parameters);
         }
      }
      return Unit.INSTANCE;
   }
}
