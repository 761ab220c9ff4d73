/*
 * Pairs a LinearLayout root with one RecyclerView, both supplied through the constructor. No
 * lookup or null check happens here, so callers must pass real views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
   public final RecyclerView recyclerView;
   public final LinearLayout root;

   public LinearRecyclerBinding(LinearLayout root, RecyclerView recyclerView) {
      this.root = root;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
