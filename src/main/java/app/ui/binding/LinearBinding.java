/*
 * Wraps a single LinearLayout as a view binding with no child views; getRoot returns that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
   public final LinearLayout root;

   public LinearBinding(LinearLayout root) {
      this.root = root;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
