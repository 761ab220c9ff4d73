/*
 * Wraps the add-contact bottom sheet layout, giving typed access to its confirm button and contact
 * field. inflate always leads to bind. bind checks the confirm button, the contact field and the
 * title in that order, and throws naming the first id it cannot find. The title is required but is
 * not kept.
 */
package binding;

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

/** View binding for {@code R.layout.bottom_sheet_add_contact_disability}. */
public final class ContactSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatEditText contactEdt;

  /**
   * This is not a separate view: the constructor points it at the same object as contactEdt, so
   * text read or set through either field is the same.
   */
  @NonNull
  public final AppCompatEditText inputEt;

  /**
   * The parameter order differs from the field order; bind passes the root last.
   */
  public ContactSheetBinding(@NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatEditText contactEdt,
      @NonNull ConstraintLayout rootView) {
    this.confirmBtn = confirmBtn;
    this.contactEdt = contactEdt;
    this.inputEt = contactEdt;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent only for layout params and never attached by the inflater;
    // addView below does that when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_add_contact_disability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSheetBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contactEdt;
      AppCompatEditText contactEdt = ViewFinder.findChildViewById(id, rootView);
      if (contactEdt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ContactSheetBinding(confirmBtn, contactEdt, (ConstraintLayout) rootView);
    }
    // id still holds the lookup that failed, so the message names it. For example, when only the
    // title is absent, the title's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
