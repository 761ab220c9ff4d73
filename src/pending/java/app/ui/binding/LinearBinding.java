package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import c1.a_2;

/**
 * Only the root LinearLayout is kept; getRoot returns that same instance.
 */
public final class LinearBinding implements a_2 {
   public final LinearLayout root;

   public LinearBinding(LinearLayout root) {
      this.root = root;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
