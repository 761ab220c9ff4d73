/*
 * Binds the select-car bottom sheet: a ConstraintLayout holding a car list, a progress bar and a
 * title. inflate inflates it without a parent, checks the three children in order, and throws
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;

import androidx.viewbinding.ViewBinding;

public final class SelectCarSheetBinding implements ViewBinding {
   public final RecyclerView carsRecycler;

   /**
    * Alias of carsRecycler, set from the same argument.
    */
   public final RecyclerView carsRv;
   public final ProgressBar progressBar;
   public final ConstraintLayout root;
   public final AppCompatTextView titleText;

   /**
    * The parameter order is progress bar, title, root, then list, not root first, and inflate
    * passes its arguments in that order.
    */
   public SelectCarSheetBinding(ProgressBar progressBar, AppCompatTextView titleText, ConstraintLayout root, RecyclerView carsRecycler) {
      this.root = root;
      this.carsRecycler = carsRecycler;
      this.carsRv = carsRecycler;
      this.progressBar = progressBar;
      this.titleText = titleText;
   }

   public static SelectCarSheetBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.bottom_sheet_select_car, null, false);
      int id = R.id.carsRv;
      RecyclerView carsRecycler = (RecyclerView) app.caller.ViewFinder.findChildViewById(R.id.carsRv, root);
      if (carsRecycler != null) {
         // The ID looked up here is progressbar, all in lower case. id is set first, so a failure
         // here names this view.
         id = R.id.progressbar;
         ProgressBar progressBar = (ProgressBar) app.caller.ViewFinder.findChildViewById(R.id.progressbar, root);
         if (progressBar != null) {
            id = R.id.titleTv;
            AppCompatTextView titleText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, root);
            if (titleText != null) {
               return new SelectCarSheetBinding(progressBar, titleText, (ConstraintLayout) root, carsRecycler);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: "
            .concat(root.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
