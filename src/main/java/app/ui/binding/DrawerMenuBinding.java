/*
 * Gives typed access to the four views of one drawer menu row, whose root is a RelativeLayout.
 * inflate builds the row and delegates to bind. bind looks up the image, badge, subtitle and title
 * by ID in turn, and refuses to build a binding when any of them is absent.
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

/** View binding for {@code R.layout.row_drawer_menu}. */
public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView drawerItemIv;

  @NonNull
  public final AppCompatTextView drawerMessagesBadgeTv;

  @NonNull
  public final AppCompatTextView subTitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Public, so a binding can also be made from views the caller already holds. No lookup or null
   * check happens on that path.
   */
  public DrawerMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView drawerItemIv,
      @NonNull AppCompatTextView drawerMessagesBadgeTv,
      @NonNull AppCompatTextView subTitleTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.drawerItemIv = drawerItemIv;
    this.drawerMessagesBadgeTv = drawerMessagesBadgeTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The label exists so that any failed lookup can jump to the single error path below. For
    // example, if drawerItemIv and drawerMessagesBadgeTv are found but subTitleTv is not, id is
    // left as R.id.subTitleTv.
    missingId: {
      id = R.id.drawerItemIv;
      AppCompatImageView drawerItemIv = ViewFinder.findChildViewById(id, rootView);
      if (drawerItemIv == null) {
        break missingId;
      }

      id = R.id.drawerMessagesBadgeTv;
      AppCompatTextView drawerMessagesBadgeTv = ViewFinder.findChildViewById(id, rootView);
      if (drawerMessagesBadgeTv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      AppCompatTextView subTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the row's root to be a RelativeLayout; a different root type fails with
      // ClassCastException.
      return new DrawerMenuBinding((RelativeLayout) rootView, drawerItemIv, drawerMessagesBadgeTv, subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
