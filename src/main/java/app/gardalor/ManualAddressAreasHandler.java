/*
 * Appends the areas from a successful response to the form's list and only then runs the optional
 * follow-up; a response without parameters skips both steps.
 */
package app.gardalor;

import com.beldenia.model.api.GardaLorServicesAreasOutput;
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a successful areas response of the manual-address form by appending its list to
 * fragment.areas. It then runs onSuccess, which may be null.
 */
public final class ManualAddressAreasHandler extends Lambda implements Function1 {
   public final GardaLorAddressFragment fragment;
   public final Function0 onSuccess;

   public ManualAddressAreasHandler(GardaLorAddressFragment fragment, Function0 onSuccess) {
      super(1);
      this.fragment = fragment;
      this.onSuccess = onSuccess;
   }

   @Override
   public Object invoke(Object o) {
      // A missing response counts like missing parameters: result stays null and nothing below
      // runs.
      AyanResponse response = ((WrappedPackage) o).getResponse();
      GardaLorServicesAreasOutput result = (GardaLorServicesAreasOutput) (response != null ? response.getParameters() : null);
      if (result != null) {
         // The list is appended, not replaced, so two responses each holding three areas leave six
         // entries in fragment.areas.
         this.fragment.areas.addAll(result.getList());
         if (this.onSuccess != null) {
            // Runs after the append, so the follow-up already sees the new areas.
            this.onSuccess.invoke();
         }
      }
      return Unit.INSTANCE;
   }
}
