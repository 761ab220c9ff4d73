/*
 * Binds a support-attachment row's two image views under a ConstraintLayout root. bind is the path
 * that checks them: it looks up each id in turn and throws with the name of the first one missing.
 * The public constructor takes the views as given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_support_attachment}. */
public final class AttachmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView excelIv;

  @NonNull
  public final AppCompatImageView fileIv;

  public AttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView excelIv,
      @NonNull AppCompatImageView fileIv) {
    this.rootView = rootView;
    this.excelIv = excelIv;
    this.fileIv = fileIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends its layout params to the root even without attaching; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_support_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before each lookup, so a missing excelIv is reported by name and fileIv is then
    // never looked up.
    missingId: {
      id = R.id.excelIv;
      AppCompatImageView excelIv = ViewFinder.findChildViewById(id, rootView);
      if (excelIv == null) {
        break missingId;
      }

      id = R.id.fileIv;
      AppCompatImageView fileIv = ViewFinder.findChildViewById(id, rootView);
      if (fileIv == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the row's root to be a ConstraintLayout.
      return new AttachmentItemBinding((ConstraintLayout) rootView, excelIv, fileIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
