/*
 * Success handler for the air pollution call. It takes the wrapped package and pulls the response
 * parameters as an air pollution output. When they are present, it hands them to the fragment's
 * binding through a view updater.
 */
package app.citizenship.calls;

import app.animation.BaseBindingFragment;

import com.beldenia.model.api.AirPollutionQualityOutput;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AirPollutionResponseHandler extends Lambda implements Function1 {
   public final CitizenshipRootFragment fragment;

   public AirPollutionResponseHandler(CitizenshipRootFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      WrappedPackage wrappedPackage = (WrappedPackage)arg;
      Intrinsics.checkNotNullParameter(wrappedPackage, "it");
      AyanResponse airPollutionContent = wrappedPackage.getResponse();
      // A missing response or missing parameters ends the handler without touching the views.
      if(airPollutionContent != null) {
         AirPollutionQualityOutput output = (AirPollutionQualityOutput)airPollutionContent.getParameters();
         if(output != null) {
            int requestNone = CitizenshipRootFragment.REQUEST_NONE;
            BaseBindingFragment fragment1 = this.fragment;
            // The output is captured in the updater and applied through the fragment's
            // withBinding.
            fragment1.withBinding(new AirPollutionViewUpdater(output));
         }
      }

      return Unit.INSTANCE;
   }
}
