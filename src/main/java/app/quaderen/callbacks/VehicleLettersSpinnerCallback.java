/*
 * Handles the VehicleLetters reply by storing the list on the vehicle-details fragment and showing
 * each entry's name in the letter spinner. It reads the response parameters as a List and copies
 * each item's getName() in order into a new list. It then sets an ArrayAdapter using the support
 * simple dropdown layout. A missing response or null parameters leaves both the fragment's letters
 * and the spinner unchanged.
 */
package app.quaderen.callbacks;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.beldenia.R;
import com.beldenia.model.api.VehicleLettersOutput;
import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.ui.binding.VehicleDetailsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VehicleLettersSpinnerCallback extends Lambda implements Function1 {
   public final BaranehVehicleDetailsFragment fragment;

   @Override
   public final Object invoke(Object o) {
      WrappedPackage wrappedPackage = (WrappedPackage)o;
      Intrinsics.checkNotNullParameter(wrappedPackage, "it");
      AyanResponse response = wrappedPackage.getResponse();
      if (response != null) {
         // Items are cast to VehicleLettersOutput while reading names, matching the list element
         // type the request passes to Gson.
         List letters = (List)response.getParameters();
         if (letters != null) {
            BaranehVehicleDetailsFragment fragment = this.fragment;
            // Names are built in list order, so spinner position i corresponds to letters.get(i).
            fragment.letters = letters;
            AppCompatSpinner spinner = ((VehicleDetailsBinding)fragment.getMainBinding()).letterSpinner;
            Intrinsics.checkNotNullExpressionValue(spinner, "binding.letterSpinner");
            // collectionSizeOrDefault only presizes the list: the actual size for a Collection,
            // otherwise 10.
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(letters, 10));
            Iterator iterator = letters.iterator();

            while(iterator.hasNext()) {
               names.add(((VehicleLettersOutput)iterator.next()).getName());
            }

            // An empty list produces an empty adapter, which replaces any previous choices in the
            // spinner.
            spinner.setAdapter(new ArrayAdapter(spinner.getContext(), R.layout.support_simple_spinner_dropdown_item, names));
         }
      }

      return Unit.INSTANCE;
   }

   public VehicleLettersSpinnerCallback(BaranehVehicleDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
