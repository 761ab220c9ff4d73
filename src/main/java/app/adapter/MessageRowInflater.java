/*
 * Inflates the row_message layout into a MessageRowBinding, serving as the three-argument function
 * MessageAdapter returns from getBindingInflater. Callers pass an inflater, a parent and an attach
 * flag to the shared INSTANCE. The root is inflated, attached only when asked, and its body, date,
 * remove, status and title views are looked up in that order. The first missing view is named in a
 * NullPointerException.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.caller.ViewFinder;
import app.ui.binding.MessageRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MessageRowInflater extends FunctionReferenceImpl implements Function3 {
   public static final MessageRowInflater INSTANCE = new MessageRowInflater();

   public MessageRowInflater() {
      // Arity 3 matches invoke; the remaining values only describe the referenced inflate
      // function.
      super(3, MessageRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowMessageBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      // attachToRoot is false so attachment depends only on the flag; parent must be non-null when
      // it is true.
      View root = inflater.inflate(R.layout.row_message, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // missingId follows each lookup, so the exception names the first absent view; e.g. a
      // missing statusIv reports R.id.statusIv.
      int missingId = R.id.bodyTv;
      AppCompatTextView bodyTv = (AppCompatTextView)ViewFinder.findView(R.id.bodyTv, root);
      if (bodyTv != null) {
         missingId = R.id.dateTv;
         AppCompatTextView dateTv = (AppCompatTextView)ViewFinder.findView(R.id.dateTv, root);
         if (dateTv != null) {
            // The root is cast before the last three lookups, so a root that is not a
            // ConstraintLayout fails here even if those views exist.
            ConstraintLayout layout = (ConstraintLayout)root;
            missingId = R.id.removeTv;
            AppCompatTextView removeTv = (AppCompatTextView)ViewFinder.findView(R.id.removeTv, root);
            if (removeTv != null) {
               missingId = R.id.statusIv;
               AppCompatImageView statusIv = (AppCompatImageView)ViewFinder.findView(R.id.statusIv, root);
               if (statusIv != null) {
                  missingId = R.id.titleTv;
                  AppCompatTextView titleTv = (AppCompatTextView)ViewFinder.findView(R.id.titleTv, root);
                  if (titleTv != null) {
                     // The root is passed twice, as the binding root and as the main content
                     // layout that MessageAdapter registers for clicks.
                     return new MessageRowBinding(layout, bodyTv, dateTv, layout, removeTv, statusIv, titleTv);
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
