/*
 * Binds the no-internet dialog, keeping its ConstraintLayout root, the close text and the view
 * with id textView. bind requires five children to be present (closeTv, messageTv, successIv,
 * textView and titleTv), though only two are stored. The public two-argument constructor finds
 * textView itself and then delegates to the private one.
 */
package databinding;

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

/** View binding for {@code R.layout.dialog_no_internet_connection}. */
public final class DialogNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeTv;

  @NonNull
  public final View textView;

  private DialogNoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeTv,
      @NonNull View textView) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.textView = textView;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public DialogNoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeTv) {
    // textView is looked up under the given root at construction time, so rootView must already
    // hold the full layout when this constructor runs.
    this(rootView,
        closeTv,
        ViewFinder.<View>findChildViewById(R.id.textView, rootView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends only layout params here; the root is added to it only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetConnectionBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The three views that are checked but not stored still decide success. With messageTv
    // missing, the block breaks at it and the exception names messageTv even though the binding
    // does not keep it.
    missingId: {
      id = R.id.closeTv;
      AppCompatTextView closeTv = ViewFinder.findChildViewById(id, rootView);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      AppCompatTextView messageTv = ViewFinder.findChildViewById(id, rootView);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.successIv;
      AppCompatImageView successIv = ViewFinder.findChildViewById(id, rootView);
      if (successIv == null) {
        break missingId;
      }

      id = R.id.textView;
      View textView = ViewFinder.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Only closeTv and textView are passed on, and the root must be a ConstraintLayout for the
      // cast to hold.
      return new DialogNoInternetConnectionBinding((ConstraintLayout) rootView, closeTv, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
