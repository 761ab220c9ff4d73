/*
 * Holds a RelativeLayout root and one text view handed in by the caller. It has no inflate step,
 * and getRoot returns the layout, not the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeTextViewBinding implements ViewBinding {
   public final RelativeLayout root;
   public final AppCompatTextView textView;

   public RelativeTextViewBinding(RelativeLayout root, AppCompatTextView textView) {
      this.root = root;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
