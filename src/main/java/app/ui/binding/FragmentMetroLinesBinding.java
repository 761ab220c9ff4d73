/*
 * Binds the fragment_metro_lines layout, a RelativeLayout root holding a confirm button, a
 * ZoomableImageViewClass map view and a second RelativeLayout. inflate creates the tree unattached
 * and passes its root to bind. bind finds the three children by ID, stopping at the first one
 * absent. It either returns the finished binding or throws with that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.beldenia.ui.view.ZoomableImageViewClass;

/** View binding for {@code R.layout.fragment_metro_lines}. */
public final class FragmentMetroLinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final ZoomableImageViewClass metroMapIv;

  @NonNull
  public final RelativeLayout parentRl;

  /**
   * Public, with the root first, then the views in the same order bind passes them.
   */
  public FragmentMetroLinesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton confirmBtn,
      @NonNull ZoomableImageViewClass metroMapIv,
      @NonNull RelativeLayout parentRl) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.metroMapIv = metroMapIv;
    this.parentRl = parentRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetroLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetroLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the layout root, not parent, so bind receives the view it casts.
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_metro_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetroLinesBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.metroMapIv;
      ZoomableImageViewClass metroMapIv = ViewFinder.findChildViewById(id, rootView);
      if (metroMapIv == null) {
        break missingId;
      }

      // parentRl is a separate RelativeLayout field next to the root, and it must be found for
      // bind to succeed.
      id = R.id.parentRl;
      RelativeLayout parentRl = ViewFinder.findChildViewById(id, rootView);
      if (parentRl == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new FragmentMetroLinesBinding((RelativeLayout) rootView, confirmBtn, metroMapIv, parentRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
