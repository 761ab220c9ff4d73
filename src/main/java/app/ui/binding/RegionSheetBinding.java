/*
 * Binds the region bottom sheet: a LinearLayout root holding a region list, inflated without a
 * parent. inflate requires both the region RecyclerView and the title text view to be present, but
 * keeps only the RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;

import androidx.viewbinding.ViewBinding;

public final class RegionSheetBinding implements ViewBinding {
   public final LinearLayout root;
   public final RecyclerView regionRecycler;

   public RegionSheetBinding(LinearLayout root, RecyclerView regionRecycler) {
      this.root = root;
      this.regionRecycler = regionRecycler;
   }

   public static RegionSheetBinding inflate(LayoutInflater inflater) {
      // With a null parent, layout params from a parent are not applied when the layout is
      // inflated.
      View root = inflater.inflate(R.layout.bottom_sheet_region, null, false);
      int id = R.id.regionRv;
      RecyclerView regionRecycler = (RecyclerView) app.caller.ViewFinder.findChildViewById(R.id.regionRv, root);
      if (regionRecycler != null) {
         id = R.id.titleTv;
         // Found only to confirm that it exists. If it is absent, id already points at titleTv, so
         // the exception names that view.
         AppCompatTextView titleText = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, root);
         if (titleText != null) {
            return new RegionSheetBinding((LinearLayout) root, regionRecycler);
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
