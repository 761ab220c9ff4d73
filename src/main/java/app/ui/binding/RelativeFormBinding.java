/*
 * Holds fifteen views of a RelativeLayout-based form: the root, header and content layouts, a
 * submit button, a spinner, two image views and eight text views. All of them are given to the
 * constructor. getRoot returns the outer layout. Nothing here inflates or looks up views, so
 * whoever builds this must pass every one non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class RelativeFormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * header and content are separate parameters from root; the constructor does not check that they
   * are its children.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final AppCompatTextView labelTv;

  @NonNull
  public final AppCompatTextView valueTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final AppCompatTextView firstTv;

  @NonNull
  public final AppCompatTextView secondTv;

  @NonNull
  public final AppCompatTextView thirdTv;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatTextView footerTv;

  /**
   * Eight text-view parameters share one type, so the arguments must follow field order exactly; a
   * swap compiles and binds labels to the wrong fields.
   */
  public RelativeFormBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout header,
      @NonNull AppCompatButton submitBtn, @NonNull RelativeLayout content,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView subtitleTv,
      @NonNull AppCompatTextView labelTv, @NonNull AppCompatTextView valueTv,
      @NonNull AppCompatImageView iconIv, @NonNull AppCompatImageView arrowIv,
      @NonNull AppCompatTextView firstTv, @NonNull AppCompatTextView secondTv,
      @NonNull AppCompatTextView thirdTv, @NonNull AppCompatSpinner spinner,
      @NonNull AppCompatTextView footerTv) {
    this.root = root;
    this.header = header;
    this.submitBtn = submitBtn;
    this.content = content;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.labelTv = labelTv;
    this.valueTv = valueTv;
    this.iconIv = iconIv;
    this.arrowIv = arrowIv;
    this.firstTv = firstTv;
    this.secondTv = secondTv;
    this.thirdTv = thirdTv;
    this.spinner = spinner;
    this.footerTv = footerTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
