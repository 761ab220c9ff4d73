/*
 * Holds the views of one bill row: an amount, a city and a date text view on a ConstraintLayout
 * root. The static inflate method inflates the row layout, looks up the three children in order
 * and returns a binding only when all three are found. The constructor accepts whatever views it
 * is given without checking them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import androidx.viewbinding.ViewBinding;

public final class BillRowBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatTextView amountText;
   public final AppCompatTextView cityText;
   public final AppCompatTextView dateText;

   public BillRowBinding(ConstraintLayout root, AppCompatTextView amountText, AppCompatTextView cityText, AppCompatTextView dateText) {
      this.root = root;
      this.amountText = amountText;
      this.cityText = cityText;
      this.dateText = dateText;
   }

   public static BillRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed so that it can supply layout params, but attachToRoot is false, so
      // the view is added to the parent only when attachToParent is true.
      View root = inflater.inflate(R.layout.row_bills_mafasa, parent, false);
      if (attachToParent) parent.addView(root);
      // id is set before each lookup, so the exception names the first view that came back null.
      // For example, if the city view is missing, id stays at R.id.cityTv.
      int id = R.id.amountTv;
      AppCompatTextView amountText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.amountTv, root);
      if (amountText != null) {
         id = R.id.cityTv;
         AppCompatTextView cityText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.cityTv, root);
         if (cityText != null) {
            id = R.id.dateTv;
            AppCompatTextView dateText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.dateTv, root);
            if (dateText != null) {
               return new BillRowBinding((ConstraintLayout) root, amountText, cityText, dateText);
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
