/*
 * Wraps a single NestedScrollView, which is both the only field and the root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollBinding implements ViewBinding {
   public final NestedScrollView scrollView;

   public ScrollBinding(NestedScrollView scrollView) {
      this.scrollView = scrollView;
   }

   @Override
   public final View getRoot() {
      return this.scrollView;
   }
}
