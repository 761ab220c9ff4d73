/*
 * Pairs a LinearLayout root with one RecyclerView that is exposed under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerListBinding implements ViewBinding {
   public final RecyclerView recyclerView;

   /**
    * Same instance as recyclerView, assigned from the same constructor argument, so either name
    * reaches the same list.
    */
   public final RecyclerView classificationRv;
   public final LinearLayout root;

   public LinearRecyclerListBinding(LinearLayout root, RecyclerView recyclerView) {
      this.root = root;
      this.recyclerView = recyclerView;
      this.classificationRv = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
