/*
 * Binds the car-documents image dialog: a ConstraintLayout holding a close text and an image view.
 * Either inflate overload ends in bind, which checks closeTv and then imageIv and throws naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_car_docs_image}. */
public final class CarDocsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeTv;

  @NonNull
  public final AppCompatImageView imageIv;

  /**
   * Public and check-free, so it stores the given views as they are.
   */
  public CarDocsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeTv,
      @NonNull AppCompatImageView imageIv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarDocsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDocsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here; the optional addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_car_docs_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDocsImageBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // If both views are missing, only closeTv is reported, because the break happens before
    // imageIv is searched.
    missingId: {
      id = R.id.closeTv;
      AppCompatTextView closeTv = ViewFinder.findChildViewById(id, rootView);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      AppCompatImageView imageIv = ViewFinder.findChildViewById(id, rootView);
      if (imageIv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new CarDocsImageBinding((ConstraintLayout) rootView, closeTv, imageIv);
    }
    // Resolves the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
