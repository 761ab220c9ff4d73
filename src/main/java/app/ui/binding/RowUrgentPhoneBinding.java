/*
 * Binds the urgent-phone row: an image view and two text views under a RelativeLayout root, with
 * all three kept as fields. inflate delegates to bind, which checks callIv, phoneTv and titleTv in
 * that order. It throws NullPointerException naming the first one absent, so a returned binding
 * always has all three set.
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

/** View binding for {@code R.layout.row_urgent_phone}. */
public final class RowUrgentPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView callIv;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Public and unchecked; the static methods reach it only after each lookup has returned
   * non-null.
   */
  public RowUrgentPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView callIv,
      @NonNull AppCompatTextView phoneTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.phoneTv = phoneTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUrgentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUrgentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the view handed to bind is the row and
    // not parent.
    View root = inflater.inflate(R.layout.row_urgent_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUrgentPhoneBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is reassigned before each lookup, and breaking leaves it at the ID that failed. Example:
    // if callIv and phoneTv resolve but titleTv does not, the message names titleTv.
    missingId: {
      id = R.id.callIv;
      AppCompatImageView callIv = ViewFinder.findChildViewById(id, rootView);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      AppCompatTextView phoneTv = ViewFinder.findChildViewById(id, rootView);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new RowUrgentPhoneBinding((RelativeLayout) rootView, callIv, phoneTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
