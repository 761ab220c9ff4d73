package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
   public final RecyclerView firstRecycler;
   public final RecyclerView secondRecycler;

   public RecyclerPairBinding(RecyclerView firstRecycler, RecyclerView secondRecycler) {
      this.firstRecycler = firstRecycler;
      this.secondRecycler = secondRecycler;
   }

   /**
    * The first recycler is returned as the root; the second is only reachable through its field.
    */
   @Override
   public final View getRoot() {
      return this.firstRecycler;
   }
}
