/*
 * Applies one page of vehicle results to SelectCarFragment. On every success it hides the list's
 * progress bar. Then, if output is present, it updates the fragment's loading flag, total count
 * and current page, replaces or extends the fragment's vehicle list, and rebinds the whole list
 * through CarListBinder.
 */
package app.booking;

import android.widget.ProgressBar;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.book_plan.SelectCarFragment;

import app.ui.binding.CarListBinding;
import app.util.AppUtils;
import unnamed.ViewUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class VehicleListResultHandler extends Lambda implements Function1 {
   public final CarListBinding binding;
   public final SelectCarFragment fragment;
   /**
    * The page number that was requested, used to choose between replacing and appending.
    */
   public final long page;

   public VehicleListResultHandler(CarListBinding binding, SelectCarFragment fragment, long page) {
      super(1);
      this.binding = binding;
      this.fragment = fragment;
      this.page = page;
   }

   @Override
   public final Object invoke(Object o) {
      WrappedPackage it = (WrappedPackage) o;
      ProgressBar progressBar = this.binding.progressBar;
      // Hidden before the response is checked, so it disappears even when there is no output.
      ViewUtils.hide(progressBar);
      AyanResponse response = it.getResponse();
      if (response != null) {
         VehicleOutput output = (VehicleOutput) response.getParameters();
         if (output != null) {
            SelectCarFragment fragment = this.fragment;
            // Cleared only when output exists; a null response leaves isLoading as it was.
            fragment.isLoading = false;
            fragment.totalItems = AppUtils.toInt(output.getTotalItems());
            // This assigns fragment.page and tests it in one step: page 1 starts a new list, any
            // other page appends.
            if ((fragment.page = this.page) == 1L) {
               // On the first page the received list becomes the fragment's list; items that are
               // not an ArrayList would fail this cast.
               fragment.vehicles = (ArrayList) output.getItems();
            } else {
               // Example: page 1 with 10 items gives 10 vehicles; page 2 with 10 more makes 20.
               fragment.vehicles.addAll(output.getItems());
            }

            ArrayList<VehicleItem> vehicles = fragment.vehicles;
            // CarListBinder gets the full accumulated list, not just the newest page.
            fragment.withBinding(new CarListBinder(vehicles));
         }
      }
      return Unit.INSTANCE;
   }
}
