package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import c1.a_2;

/**
 * Wraps a NestedScrollView that is itself the root, so getRoot returns it directly.
 */
public final class ScrollBinding implements a_2 {
   public final NestedScrollView scrollView;

   public ScrollBinding(NestedScrollView scrollView) {
      this.scrollView = scrollView;
   }

   @Override
   public final View getRoot() {
      return this.scrollView;
   }
}
