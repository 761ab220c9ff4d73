/*
 * Pairs a RelativeLayout root with one text view, both given through the constructor. No view is
 * looked up or checked here, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeTextBinding implements ViewBinding {
   public final RelativeLayout root;
   public final AppCompatTextView textView;

   public RelativeTextBinding(RelativeLayout root, AppCompatTextView textView) {
      this.root = root;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
