/*
 * Success callback for the areas request. It reads the parsed GardaLorServicesAreasOutput from the
 * wrapped response, appends its list to the fragment's areas, and then runs the optional
 * onSuccess.
 */
package app.gardalor;

import com.beldenia.model.api.GardaLorServicesAreasOutput;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewMessageAreasHandler extends Lambda implements Function1 {
   public final NewGardaLorMessageFragment fragment;
   public final Function0 onSuccess;

   public NewMessageAreasHandler(NewGardaLorMessageFragment fragment, Function0 onSuccess) {
      super(1);
      this.fragment = fragment;
      this.onSuccess = onSuccess;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((WrappedPackage)o);
      return Unit.INSTANCE;
   }

   public final void invoke(WrappedPackage it) {
      AyanResponse response = it.getResponse();
      GardaLorServicesAreasOutput result = (GardaLorServicesAreasOutput)(response != null ? response.getParameters() : null);
      // A missing response or null parameters skip both steps, so onSuccess runs only after areas
      // were added.
      if (result != null) {
         // addAll appends, so earlier areas stay unless the list was cleared first. For example,
         // two responses of 3 areas each leave 6 entries.
         this.fragment.areas.addAll(result.getList());
         Function0 onSuccess = this.onSuccess;
         if (onSuccess != null) {
            onSuccess.invoke();
         }
      }
   }
}
