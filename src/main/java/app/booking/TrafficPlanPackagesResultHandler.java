/*
 * Handles a successful traffic plan packages response: it takes the package list from
 * TrafficPlanPackagesOutput and hands it to the fragment's binding through PackagesListSetup.
 */
package app.booking;

import com.beldenia.model.api.TrafficPlanPackagesOutput;
import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TrafficPlanPackagesResultHandler extends Lambda implements Function1 {
   public final SelectTrafficPlanPackageFragment fragment;

   public TrafficPlanPackagesResultHandler(SelectTrafficPlanPackageFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      WrappedPackage it = (WrappedPackage) o;
      AyanResponse response = it.getResponse();
      // A null response or null output leaves the fragment untouched, with no list set up.
      if (response != null) {
         TrafficPlanPackagesOutput output = (TrafficPlanPackagesOutput) response.getParameters();
         if (output != null) {
            List<com.beldenia.model.api.Package> packages = output.getPackages();
            SelectTrafficPlanPackageFragment fragment = this.fragment;
            // The list is applied inside withBinding, so the fragment decides when its binding is
            // available.
            fragment.withBinding(new PackagesListSetup(fragment, packages));
         }
      }
      return Unit.INSTANCE;
   }
}
