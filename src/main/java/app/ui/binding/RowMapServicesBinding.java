/*
 * Binds a map services row: an icon and a title under a RelativeLayout root. Both inflate
 * overloads lead to bind. bind requires both children to be found and throws naming the first one
 * that is not.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_map_services}. */
public final class RowMapServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView titleTv;

  public RowMapServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconIv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMapServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the row's layout params come only
    // from its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMapServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.row_map_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMapServicesBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Only two lookups: iconIv is checked first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.iconIv;
      AppCompatImageView iconIv = ViewFinder.findChildViewById(id, rootView);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      return new RowMapServicesBinding((RelativeLayout) rootView, iconIv, titleTv);
    }
    // The message carries the resource name instead of the raw int. A null result from the lookups
    // is the only way to get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
