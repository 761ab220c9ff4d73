/*
 * Holds typed references to the title text, icon and badge of R.layout.row_category under a
 * ConstraintLayout root. inflate creates the tree and routes it through bind, which looks up the
 * three views in that order. bind constructs the binding only if all three exist. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_category}. */
public final class CategoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatImageView newCategoryBadge;

  /**
   * Public, so code that already holds the views can build a binding without any lookup. It only
   * assigns and checks nothing.
   */
  public CategoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitleTv,
      @NonNull AppCompatImageView iconIv,
      @NonNull AppCompatImageView newCategoryBadge) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
    this.iconIv = iconIv;
    this.newCategoryBadge = newCategoryBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root takes layout params from parent without being attached. It is added to
    // parent by hand only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Example: if iconIv is missing, the break happens with id equal to R.id.iconIv, and
    // newCategoryBadge is never looked up.
    missingId: {
      id = R.id.categoryTitleTv;
      TextView categoryTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = ViewFinder.findChildViewById(id, rootView);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.newCategoryBadge;
      AppCompatImageView newCategoryBadge = ViewFinder.findChildViewById(id, rootView);
      if (newCategoryBadge == null) {
        break missingId;
      }

      // The ConstraintLayout cast is attempted only after all three lookups succeed, and fails
      // with ClassCastException for any other root class.
      return new CategoryRowBinding((ConstraintLayout) rootView, categoryTitleTv, iconIv, newCategoryBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
