/*
 * Binds a bottom-sheet row made of a new-product badge, a product icon and a product title on a
 * ConstraintLayout root. inflate inflates the row layout and adds it to the parent if asked. It
 * then looks up the three children in order and stops at the first null, throwing with that view's
 * resource name. Two pairs of fields are aliases: productIconIv is the same object as
 * productIconImage, and productTitleTv the same as productTitleText, so callers may use either
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetRowBinding implements ViewBinding {
   public final AppCompatImageView newProductBadge;
   public final AppCompatImageView productIconImage;

   public final AppCompatImageView productIconIv;
   public final ConstraintLayout root;
   public final AppCompatTextView productTitleText;

   public final AppCompatTextView productTitleTv;

   public BottomSheetRowBinding(ConstraintLayout root, AppCompatImageView newProductBadge, AppCompatImageView productIconImage, AppCompatTextView productTitleText) {
      this.root = root;
      this.newProductBadge = newProductBadge;
      this.productIconImage = productIconImage;
      this.productIconIv = productIconImage;
      this.productTitleText = productTitleText;
      this.productTitleTv = productTitleText;
   }

   public static BottomSheetRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.row_bottom_sheet, parent, false);
      if (attachToParent) parent.addView(root);
      // id is updated before each lookup, so the exception reports the view that failed. If all
      // three views are found, nothing is thrown.
      int id = R.id.newProductBadge;
      AppCompatImageView newProductBadge = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.newProductBadge, root);
      if (newProductBadge != null) {
         id = R.id.productIconIv;
         AppCompatImageView productIconImage = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.productIconIv, root);
         if (productIconImage != null) {
            id = R.id.productTitleTv;
            AppCompatTextView productTitleText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.productTitleTv, root);
            if (productTitleText != null) {
               // The cast needs the layout's root element to be a ConstraintLayout; if it is not,
               // a ClassCastException is raised here.
               return new BottomSheetRowBinding((ConstraintLayout) root, newProductBadge, productIconImage, productTitleText);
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
