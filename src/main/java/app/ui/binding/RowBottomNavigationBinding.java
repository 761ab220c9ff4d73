/*
 * Binds a bottom-navigation item, an icon image and a title text in a RelativeLayout root. It is a
 * TabRowBinding rather than a direct ViewBinding. The constructor hands both views to the
 * superclass and also keeps them in its own fields, so callers typed as either class reach the
 * same two objects. inflate builds the row, and bind resolves the views by ID, throwing with the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_bottom_navigation}. */
public final class RowBottomNavigationBinding extends TabRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemTitleIv;

  @NonNull
  public final TextView itemTitleTv;

  public RowBottomNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemTitleIv,
      @NonNull TextView itemTitleTv) {
    // The superclass call must come first. It receives the same image and text instances that are
    // stored below.
    super(itemTitleIv, itemTitleTv);
    this.rootView = rootView;
    this.itemTitleIv = itemTitleIv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is bound. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBottomNavigationBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // If the icon is present but the title is not, the block exits with id set to
    // R.id.itemTitleTv, and that resource name goes into the exception.
    missingId: {
      id = R.id.itemTitleIv;
      AppCompatImageView itemTitleIv = ViewFinder.findChildViewById(id, rootView);
      if (itemTitleIv == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      TextView itemTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (itemTitleTv == null) {
        break missingId;
      }

      return new RowBottomNavigationBinding((RelativeLayout) rootView, itemTitleIv, itemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
