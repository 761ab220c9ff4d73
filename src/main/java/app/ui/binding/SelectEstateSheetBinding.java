/*
 * Binds the select-estate bottom sheet: a LinearLayout root with a confirm button and an estate
 * list. inflate inflates it with no parent, looks up the button and then the list, and throws
 * naming whichever is missing first; both views must exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;

import androidx.viewbinding.ViewBinding;

public final class SelectEstateSheetBinding implements ViewBinding {
   public final AppCompatButton confirmButton;
   public final RecyclerView estateRecycler;

   /**
    * Alias of estateRecycler; both fields hold the same list.
    */
   public final RecyclerView estateRv;
   public final LinearLayout root;

   public SelectEstateSheetBinding(LinearLayout root, AppCompatButton confirmButton, RecyclerView estateRecycler) {
      this.root = root;
      this.confirmButton = confirmButton;
      this.estateRecycler = estateRecycler;
      this.estateRv = estateRecycler;
   }

   public static SelectEstateSheetBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.bottom_sheet_select_estate, null, false);
      int id = R.id.confirmBtn;
      AppCompatButton confirmButton = (AppCompatButton) app.caller.ViewFinder.findChildViewById(R.id.confirmBtn, root);
      if (confirmButton != null) {
         id = R.id.estateRv;
         RecyclerView estateRecycler = (RecyclerView) app.caller.ViewFinder.findChildViewById(R.id.estateRv, root);
         if (estateRecycler != null) {
            // The cast needs the layout's root element to be a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            return new SelectEstateSheetBinding((LinearLayout) root, confirmButton, estateRecycler);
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
