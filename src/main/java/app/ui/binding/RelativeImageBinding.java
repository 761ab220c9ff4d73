/*
 * Pairs a RelativeLayout root with one image view supplied by the caller. Nothing is looked up or
 * checked, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class RelativeImageBinding implements ViewBinding {
   public final AppCompatImageView imageView;
   public final RelativeLayout root;

   public RelativeImageBinding(RelativeLayout root, AppCompatImageView imageView) {
      this.root = root;
      this.imageView = imageView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
