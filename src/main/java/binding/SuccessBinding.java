/*
 * Holds the dialog_success layout's ConstraintLayout root and its close and description text views
 * once they have been found. Both inflate overloads end in bind. bind looks up four required child
 * IDs in a fixed order and throws on the first one that is absent. getRoot returns the same view
 * that bind received, so the view passed to bind must be a ConstraintLayout.
 */
package binding;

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

/** View binding for {@code R.layout.dialog_success}. */
public final class SuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeTv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  public SuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeTv,
      @NonNull AppCompatTextView descriptionTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.descriptionTv = descriptionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against a container and
    // nothing is attached, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so addView runs only when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is assigned before each lookup, so a break leaves id holding the view that was not found.
    // Reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.closeTv;
      AppCompatTextView closeTv = ViewFinder.findChildViewById(id, rootView);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewFinder.findChildViewById(id, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      // successIv and titleTv are looked up only to require that they exist. No field keeps them.
      id = R.id.successIv;
      AppCompatImageView successIv = ViewFinder.findChildViewById(id, rootView);
      if (successIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new SuccessBinding((ConstraintLayout) rootView, closeTv, descriptionTv);
    }
    // getResourceName gives the full package:type/entry name of the first missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
