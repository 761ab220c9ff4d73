/*
 * Binds one row of the address picker: a number label, the address text and a radio button under a
 * ConstraintLayout root. bind checks the three views in order and throws naming the first one
 * missing. Otherwise it hands them to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_select_address}. */
public final class AddressRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressNumberTv;

  @NonNull
  public final AppCompatRadioButton cb;

  @NonNull
  public final AppCompatTextView addressTv;

  /**
   * Public, unlike the other constructors here, so a row can also be built without bind's checks;
   * its parameter order (number, radio button, address, root) differs from bind's lookup order, so
   * arguments must be matched by name.
   */
  public AddressRowBinding(@NonNull TextView addressNumberTv,
      @NonNull AppCompatRadioButton cb,
      @NonNull AppCompatTextView addressTv,
      @NonNull ConstraintLayout rootView) {
    this.addressNumberTv = addressNumberTv;
    this.cb = cb;
    this.addressTv = addressTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row that parent's layout parameters
    // without adding it; adding is left to whoever holds the row.
    View root = inflater.inflate(R.layout.row_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.addressNumberTv;
      TextView addressNumberTv = ViewFinder.findChildViewById(id, rootView);
      if (addressNumberTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatRadioButton cb = ViewFinder.findChildViewById(id, rootView);
      if (cb == null) {
        break missingId;
      }

      // The root is passed last to match the constructor's order; the cast fails with
      // ClassCastException if the row's root is not a ConstraintLayout.
      return new AddressRowBinding(addressNumberTv, cb, addressTv, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
