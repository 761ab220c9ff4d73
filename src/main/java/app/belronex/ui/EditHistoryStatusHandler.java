/*
 * Configures an AyanCallStatus for a MoreBillDialog. When invoked with the status, it registers a
 * MoreBillConfirmCallback built around that dialog as the success handler.
 */
package app.belronex.ui;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditHistoryStatusHandler extends Lambda implements Function1 {
   public final MoreBillDialog callback;

   public EditHistoryStatusHandler(MoreBillDialog dialog) {
      super(1);
      this.callback = dialog;
   }

   @Override
   public final Object invoke(Object o) {
      AyanCallStatus status = (AyanCallStatus) o;
      Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
      status.success(new MoreBillConfirmCallback(this.callback));
      return Unit.INSTANCE;
   }
}
