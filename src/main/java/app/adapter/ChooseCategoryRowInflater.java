/*
 * Inflates the row_choose_category layout into a ChooseCategoryRowBinding, serving as the
 * three-argument function ChooseCategoryAdapter returns from getBindingInflater. Callers pass an
 * inflater, a parent and an attach flag to the shared INSTANCE. After inflating and optionally
 * attaching the root, it checks four child views in order: icon, title, details container and
 * product list. The first absent one is named in a NullPointerException.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;

import app.caller.ViewFinder;
import app.ui.binding.ChooseCategoryRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChooseCategoryRowInflater extends FunctionReferenceImpl implements Function3 {
   public static final ChooseCategoryRowInflater INSTANCE = new ChooseCategoryRowInflater();

   public ChooseCategoryRowInflater() {
      // Arity 3 matches invoke's arguments; the owner, name and signature only describe the
      // referenced inflate function.
      super(3, ChooseCategoryRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowChooseCategoryBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      // attachToRoot is false so the flag alone decides attachment; parent must be non-null when
      // the flag is true.
      View root = inflater.inflate(R.layout.row_choose_category, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // missingId is updated before each lookup, so the exception names the first view not found;
      // e.g. a missing product list reports R.id.productSelectionRv.
      int missingId = R.id.categoryIv;
      AppCompatImageView categoryIv = (AppCompatImageView)ViewFinder.findView(R.id.categoryIv, root);
      if (categoryIv != null) {
         missingId = R.id.categoryTitleTv;
         TextView categoryTitleTv = (TextView)ViewFinder.findView(R.id.categoryTitleTv, root);
         if (categoryTitleTv != null) {
            missingId = R.id.detailsLl;
            // detailsLl only has to exist; it is checked but not kept in the binding.
            if ((LinearLayout)ViewFinder.findView(R.id.detailsLl, root) != null) {
               missingId = R.id.productSelectionRv;
               RecyclerView productSelectionRv = (RecyclerView)ViewFinder.findView(R.id.productSelectionRv, root);
               if (productSelectionRv != null) {
                  // The root must be a LinearLayout or the cast fails.
                  return new ChooseCategoryRowBinding((LinearLayout)root, categoryIv, categoryTitleTv, productSelectionRv);
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
