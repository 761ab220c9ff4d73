/*
 * Pairs a LinearLayout root with one RecyclerView, both handed in by the caller. There is no
 * inflate step here, so no view is looked up or checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class VehicleGasTypeSheetBinding implements ViewBinding {
   public final RecyclerView recyclerView;
   public final LinearLayout root;

   public VehicleGasTypeSheetBinding(LinearLayout root, RecyclerView recyclerView) {
      this.root = root;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
