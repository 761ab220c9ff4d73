/*
 * Inflates the row_week layout into a WeekRowBinding, serving as the three-argument function
 * WeekAdapter returns from getBindingInflater. Callers pass an inflater, a parent and an attach
 * flag to the shared INSTANCE. The days list and the name label are looked up in order, and the
 * first absent one is named in a NullPointerException.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;

import app.caller.ViewFinder;
import app.ui.binding.WeekRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WeekRowInflater extends FunctionReferenceImpl implements Function3 {
   public static final WeekRowInflater INSTANCE = new WeekRowInflater();

   public WeekRowInflater() {
      // Arity 3 matches invoke; the other values only describe the referenced inflate function.
      super(3, WeekRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowWeekBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      // attachToRoot is false so the flag alone decides attachment; parent must be non-null when
      // it is true.
      View root = inflater.inflate(R.layout.row_week, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // missingId follows the lookups, so a missing nameTv reports R.id.nameTv.
      int missingId = R.id.daysRv;
      RecyclerView daysRv = (RecyclerView)ViewFinder.findView(R.id.daysRv, root);
      if (daysRv != null) {
         missingId = R.id.nameTv;
         AppCompatTextView nameTv = (AppCompatTextView)ViewFinder.findView(R.id.nameTv, root);
         if (nameTv != null) {
            // The root must be a ConstraintLayout or the cast fails.
            return new WeekRowBinding((ConstraintLayout)root, daysRv, nameTv);
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
