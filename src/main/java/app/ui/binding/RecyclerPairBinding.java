/*
 * Binds a layout whose root is itself a RecyclerView. The binding is built either by inflating the
 * layout or by passing an existing view to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.beldenia.R;

public final class RecyclerPairBinding implements ViewBinding {
   public final RecyclerView firstRecycler;
   public final RecyclerView secondRecycler;

   /**
    * Alias of secondRecycler.
    */
   public final RecyclerView fireStationRv;

   public RecyclerPairBinding(RecyclerView firstRecycler, RecyclerView secondRecycler) {
      this.firstRecycler = firstRecycler;
      this.secondRecycler = secondRecycler;
      this.fireStationRv = secondRecycler;
   }

   @Override
   public final View getRoot() {
      // Returns firstRecycler. After bind, this is the same view as secondRecycler and
      // fireStationRv.
      return this.firstRecycler;
   }

   public static RecyclerPairBinding inflate(LayoutInflater inflater) {
      // Delegates with a null parent and no attaching, so the root gets no layout params from a
      // parent.
      return inflate(inflater, null, false);
   }

   public static RecyclerPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_select_report_type, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /** The layout is one RecyclerView, fireStationRv, which is also the root. */
   public static RecyclerPairBinding bind(View rootView) {
      // The cast throws ClassCastException if the view passed in is not a RecyclerView. No child
      // lookup is made.
      RecyclerView fireStationRv = (RecyclerView) rootView;
      return new RecyclerPairBinding(fireStationRv, fireStationRv);
   }
}
