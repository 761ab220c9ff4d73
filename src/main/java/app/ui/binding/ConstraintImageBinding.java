/*
 * Holds a ConstraintLayout root and one image view that the constructor exposes under two field
 * names pointing to the same object. There is no inflate method, so the caller supplies both
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as imageView; assigning through either field's view affects both.
   */
  @NonNull
  public final AppCompatImageView addMetroCardIv;

  public ConstraintImageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageView) {
    this.root = root;
    this.imageView = imageView;
    this.addMetroCardIv = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
