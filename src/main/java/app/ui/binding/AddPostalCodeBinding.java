/*
 * Binds the postal-code sheet: an input field, a submit button and a title, found under ids whose
 * names differ from the field names. The input is also reachable as inputEt. The constructor takes
 * the root last, unlike the other bindings here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_add_postal_code}. */
public final class AddPostalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order is button, input, title, root; inputEdit and inputEt end up as the same view.
   */
  public AddPostalCodeBinding(@NonNull AppCompatButton submitButton,
      @NonNull AppCompatEditText inputEdit,
      @NonNull AppCompatTextView titleText,
      @NonNull ConstraintLayout rootView) {
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.inputEt = inputEdit;
    this.titleText = titleText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPostalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_add_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPostalCodeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // The view with id inputEt becomes the inputEdit field, so the id and the field name differ.
      id = R.id.inputEt;
      AppCompatEditText inputEdit = ViewFinder.findChildViewById(id, rootView);
      if (inputEdit == null) {
        break missingId;
      }

      // yesTv is the id of the view stored as submitButton, and that view must be an
      // AppCompatButton for the assignment to succeed.
      id = R.id.yesTv;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      // The view with id titleTv is stored as titleText.
      id = R.id.titleTv;
      AppCompatTextView titleText = ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root goes last in this call to match the constructor, and it must be a
      // ConstraintLayout.
      return new AddPostalCodeBinding(submitButton, inputEdit, titleText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
