/*
 * Inflates the row_category layout and wraps it in a CategoryRowBinding, serving as the
 * three-argument function CategoryAdapter returns from getBindingInflater. Callers pass an
 * inflater, a parent and an attach flag to the shared INSTANCE. The root is inflated, attached
 * only if asked, and its title, icon and badge views are looked up in order. A missing view ends
 * in a NullPointerException naming it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.caller.ViewFinder;
import app.ui.binding.CategoryRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CategoryRowInflater extends FunctionReferenceImpl implements Function3 {
   public static final CategoryRowInflater INSTANCE = new CategoryRowInflater();

   public CategoryRowInflater() {
      // Arity 3 matches invoke; the other values only describe the referenced inflate function and
      // are not read by invoke.
      super(3, CategoryRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowCategoryBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      // attachToRoot is false here so that attaching is controlled solely by the flag; parent must
      // be non-null when the flag is true.
      View root = inflater.inflate(R.layout.row_category, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // missingId tracks the view being looked up, so the exception names the first one absent;
      // e.g. a missing badge reports R.id.newCategoryBadge.
      int missingId = R.id.categoryTitleTv;
      TextView categoryTitleTv = (TextView)ViewFinder.findView(R.id.categoryTitleTv, root);
      if (categoryTitleTv != null) {
         missingId = R.id.iconIv;
         AppCompatImageView iconIv = (AppCompatImageView)ViewFinder.findView(R.id.iconIv, root);
         if (iconIv != null) {
            missingId = R.id.newCategoryBadge;
            AppCompatImageView newCategoryBadge = (AppCompatImageView)ViewFinder.findView(R.id.newCategoryBadge, root);
            if (newCategoryBadge != null) {
               // The root must be a ConstraintLayout; note the argument order differs from the
               // lookup order.
               return new CategoryRowBinding((ConstraintLayout)root, categoryTitleTv, iconIv, newCategoryBadge);
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
