/*
 * Pairs a ConstraintLayout root with a single text view, both taken ready-made through the
 * constructor. getRoot returns the layout, not the text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatTextView textView;

   public ConstraintTextBinding(ConstraintLayout root, AppCompatTextView textView) {
      this.root = root;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
