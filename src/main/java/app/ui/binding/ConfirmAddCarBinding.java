/*
 * Binds the add-car confirmation layout: a LinearLayout root holding a plate text view, a VIN edit
 * text and a confirm button. Only the three-argument inflate exists, so callers always state the
 * parent and whether to attach; it inflates, attaches on request, then calls bind. bind checks the
 * three IDs in order and throws a NullPointerException naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_confirm_add_car} (car/ConfirmAddCarFragment). */
public final class ConfirmAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView plateTv;

  @NonNull
  public final AppCompatEditText vinEt;

  @NonNull
  public final AppCompatButton confirmBtn;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private ConfirmAddCarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView plateTv,
      @NonNull AppCompatEditText vinEt, @NonNull AppCompatButton confirmBtn) {
    this.rootView = rootView;
    this.plateTv = plateTv;
    this.vinEt = vinEt;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root while still using the
    // parent for layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmAddCarBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break here leaves id on the view that failed; for example, if vinEt is absent, id is
    // R.id.vinEt and confirmBtn is never searched.
    missingId: {
      id = R.id.plateTv;
      AppCompatTextView plateTv = ViewFinder.findChildViewById(id, rootView);
      if (plateTv == null) {
        break missingId;
      }

      id = R.id.vinEt;
      AppCompatEditText vinEt = ViewFinder.findChildViewById(id, rootView);
      if (vinEt == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ConfirmAddCarBinding((LinearLayout) rootView, plateTv, vinEt, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
