/*
 * Binds the message list row: a ConstraintLayout root holding title, body, date and remove text
 * views and a status image. inflate creates the row and hands its root to bind. bind needs five
 * children by ID and builds the binding with the root in two roles, as the root and as
 * mainContentLl; the first missing child ends the bind with a NullPointerException that names it.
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

/** View binding for {@code R.layout.row_message}. */
public final class MessageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bodyTv;

  @NonNull
  public final AppCompatTextView dateTv;

  /**
   * bind fills this with the root itself, so when bind built the binding, mainContentLl and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainContentLl;

  @NonNull
  public final AppCompatTextView removeTv;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Public, so a caller can supply a separate mainContentLl; only bind makes it the same object as
   * the root.
   */
  public MessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bodyTv,
      @NonNull AppCompatTextView dateTv,
      @NonNull ConstraintLayout mainContentLl,
      @NonNull AppCompatTextView removeTv,
      @NonNull AppCompatImageView statusIv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.dateTv = dateTv;
    this.mainContentLl = mainContentLl;
    this.removeTv = removeTv;
    this.statusIv = statusIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached unless attachToParent is true, in which case a non-null parent
    // is required for addView.
    View root = inflater.inflate(R.layout.row_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no lookup for mainContentLl, because the root fills that role. rootView must be a
   * ConstraintLayout, since it is cast twice on return.
   */
  @NonNull
  public static MessageRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The block is left at the first lookup that returns null, with id set to that view's ID for
    // the message below.
    missingId: {
      id = R.id.bodyTv;
      AppCompatTextView bodyTv = ViewFinder.findChildViewById(id, rootView);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.removeTv;
      AppCompatTextView removeTv = ViewFinder.findChildViewById(id, rootView);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      AppCompatImageView statusIv = ViewFinder.findChildViewById(id, rootView);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // The same cast root goes in first and fourth position, as both rootView and mainContentLl.
      return new MessageRowBinding((ConstraintLayout) rootView, bodyTv, dateTv, (ConstraintLayout) rootView, removeTv, statusIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
