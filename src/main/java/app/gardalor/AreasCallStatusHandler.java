/*
 * Configures an AyanCallStatus for the areas request by registering only a success callback, a
 * NewMessageAreasHandler that adds the returned areas to the fragment and then runs onSuccess.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AreasCallStatusHandler extends Lambda implements Function1 {
   public final NewGardaLorMessageFragment fragment;
   /**
    * May be null; NewMessageAreasHandler checks before calling it.
    */
   public final Function0 onSuccess;

   public AreasCallStatusHandler(NewGardaLorMessageFragment fragment, Function0 onSuccess) {
      super(1);
      this.fragment = fragment;
      this.onSuccess = onSuccess;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((AyanCallStatus)o);
      return Unit.INSTANCE;
   }

   public final void invoke(AyanCallStatus status) {
      status.success(new NewMessageAreasHandler(this.fragment, this.onSuccess));
   }
}
