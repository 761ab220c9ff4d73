/*
 * Binds the sheba sheet's entry field, title and submit button, with the entry field reachable as
 * both shebaEdit and inputEt. bind requires four ids in the order irTv, shebaEdt, yesTv, titleTv,
 * and names the first absent one in its exception.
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

/** View binding for {@code R.layout.bottom_sheet_add_sheba}. */
public final class AddShebaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText shebaEdit;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Parameter order is root, field, title, button; the field fills both shebaEdit and inputEt, so
   * code written against either name sees the same text.
   */
  public AddShebaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText shebaEdit,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.shebaEdit = shebaEdit;
    this.inputEt = shebaEdit;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShebaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShebaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_add_sheba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShebaBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break carries the failed id out of the block to the throw; reaching the return means all
    // four lookups succeeded.
    missingId: {
      id = R.id.irTv;
      AppCompatTextView irTv = ViewFinder.findChildViewById(id, rootView);
      if (irTv == null) {
        break missingId;
      }

      // The id is shebaEdt, while the field it fills is named shebaEdit.
      id = R.id.shebaEdt;
      AppCompatEditText shebaEdit = ViewFinder.findChildViewById(id, rootView);
      if (shebaEdit == null) {
        break missingId;
      }

      // The view with id yesTv becomes submitButton and must be an AppCompatButton.
      id = R.id.yesTv;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleText = ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new AddShebaBinding((ConstraintLayout) rootView, shebaEdit, titleText, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
