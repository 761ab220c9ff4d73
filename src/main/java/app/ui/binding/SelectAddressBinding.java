/*
 * Binds the address-selection bottom sheet, holding its RecyclerView and confirm button under a
 * LinearLayout root. bind looks up addressRv before confirmBtn, so when both are missing the
 * exception names addressRv. The constructor takes the two views in the opposite order, confirmBtn
 * first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_select_address}. */
public final class SelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final RecyclerView addressRv;

  public SelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmBtn,
      @NonNull RecyclerView addressRv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.addressRv = addressRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The resource inflated is bottom_sheet_select_address, so the class name does not follow the
    // layout file name.
    View root = inflater.inflate(R.layout.bottom_sheet_select_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.addressRv;
      RecyclerView addressRv = ViewFinder.findChildViewById(id, rootView);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order above; the root must be a
      // LinearLayout or the cast throws.
      return new SelectAddressBinding((LinearLayout) rootView, confirmBtn, addressRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
