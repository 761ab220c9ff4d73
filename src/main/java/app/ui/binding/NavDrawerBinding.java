/*
 * Holds the navigation drawer views: the DrawerLayout root, a second DrawerLayout reference, a
 * switch, a list, a header layout, a circular avatar from the CircleImageView library, and text
 * views for name, email and balance. Every reference comes through the constructor; nothing here
 * inflates or checks IDs, so the caller must pass non-null views of these types.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavDrawerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final SwitchCompat switchView;

  /**
   * A separate parameter from root. The constructor does not require the two to be the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView emailTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final AppCompatTextView balanceTv;

  /**
   * nameTv, emailTv and balanceTv share one type, so argument order matters; swapped arguments
   * compile but bind the wrong labels.
   */
  public NavDrawerBinding(@NonNull DrawerLayout root, @NonNull SwitchCompat switchView,
      @NonNull DrawerLayout drawer, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView emailTv,
      @NonNull RelativeLayout headerLayout, @NonNull CircleImageView avatarIv,
      @NonNull AppCompatTextView balanceTv) {
    this.root = root;
    this.switchView = switchView;
    this.drawer = drawer;
    this.recyclerView = recyclerView;
    this.nameTv = nameTv;
    this.emailTv = emailTv;
    this.headerLayout = headerLayout;
    this.avatarIv = avatarIv;
    this.balanceTv = balanceTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
