/*
 * Binds one row of a traffic car dialog list: a vehicle name and a plate number split into two
 * text parts, on a ConstraintLayout root. inflate inflates the row and attaches it if asked, then
 * looks up six children in order. It throws at the first null, naming that view's resource. Only
 * the two plate parts and the vehicle name are kept; the guideline, image and plate frame must
 * exist but are then discarded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.beldenia.R;

import androidx.viewbinding.ViewBinding;

public final class TrafficCarRowBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatTextView plateFirstPartText;
   public final AppCompatTextView plateSecondPartText;
   public final AppCompatTextView vehicleNameText;

   public TrafficCarRowBinding(ConstraintLayout root, AppCompatTextView plateFirstPartText, AppCompatTextView plateSecondPartText, AppCompatTextView vehicleNameText) {
      this.root = root;
      this.plateFirstPartText = plateFirstPartText;
      this.plateSecondPartText = plateSecondPartText;
      this.vehicleNameText = vehicleNameText;
   }

   public static TrafficCarRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed so that its layout params apply, but attachToRoot is false, so the
      // row is attached only when attachToParent is true.
      View root = inflater.inflate(R.layout.row_traffic_car_dialog, parent, false);
      if (attachToParent) parent.addView(root);
      // Lookup order is guideline, image, first plate part, plate frame, second plate part,
      // vehicle name. If the plate frame is missing, for example, id ends at R.id.plateNumberFRL
      // and the message names it.
      int id = R.id.guideLine;
      Guideline guideline = (Guideline) app.caller.ViewFinder.findChildViewById(R.id.guideLine, root);
      if (guideline != null) {
         id = R.id.imageView;
         AppCompatImageView imageView = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.imageView, root);
         if (imageView != null) {
            id = R.id.plateFirstPartTv;
            AppCompatTextView plateFirstPartText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.plateFirstPartTv, root);
            if (plateFirstPartText != null) {
               id = R.id.plateNumberFRL;
               FrameLayout plateSection = (FrameLayout) app.caller.ViewFinder.findChildViewById(R.id.plateNumberFRL, root);
               if (plateSection != null) {
                  id = R.id.plateSecondPartTv;
                  AppCompatTextView plateSecondPartText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.plateSecondPartTv, root);
                  if (plateSecondPartText != null) {
                     id = R.id.vehicleNameTv;
                     AppCompatTextView vehicleNameText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.vehicleNameTv, root);
                     if (vehicleNameText != null) {
                        // The cast needs the layout root to be a ConstraintLayout.
                        return new TrafficCarRowBinding((ConstraintLayout) root, plateFirstPartText, plateSecondPartText, vehicleNameText);
                     }
                  }
               }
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
