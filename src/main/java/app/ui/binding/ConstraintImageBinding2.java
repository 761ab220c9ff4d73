/*
 * Pairs a ConstraintLayout root with one image view. It has no inflate method, so the caller must
 * find both views and pass them to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding2 implements ViewBinding {
   public final AppCompatImageView imageView;
   public final ConstraintLayout root;

   public ConstraintImageBinding2(ConstraintLayout root, AppCompatImageView imageView) {
      this.root = root;
      this.imageView = imageView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
