/*
 * Binds the saved-addresses screen: a header, the address list, a message box and an add button.
 * bind checks the four views in order and throws naming the first one missing. Two extra getters
 * hand out the list and the message box under other names, so code written against those names can
 * reach them without the field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_my_addresses}. */
public final class AddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addNewBtn;

  @NonNull
  public final RecyclerView addressesRv;

  @NonNull
  public final ConstraintLayout initMessageCl;

  @NonNull
  public final RelativeLayout topRl;

  private AddressesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addNewBtn,
      @NonNull RecyclerView addressesRv,
      @NonNull ConstraintLayout initMessageCl,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.addNewBtn = addNewBtn;
    this.addressesRv = addressesRv;
    this.initMessageCl = initMessageCl;
    this.topRl = topRl;
  }

  /** The addresses list ({@code addressesRv}) under the name the list's answer handler uses. */
  @NonNull
  public RecyclerView getRecyclerView() {
    // Same instance as the addressesRv field, so an adapter or layout manager set through either
    // is shared.
    return addressesRv;
  }

  /** The message box ({@code initMessageCl}) under the name the list's answer handler uses. */
  @NonNull
  public ConstraintLayout getNothingFoundTv() {
    // The result is the ConstraintLayout box itself, so a caller shows or hides it here and
    // reaches any text only through its children.
    return initMessageCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the parent must be non-null; otherwise the root is returned
    // unattached, carrying any layout parameters the parent lent.
    View root = inflater.inflate(R.layout.fragment_my_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressesBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // With addNewBtn present but addressesRv absent, the second lookup breaks out and the message
    // names addressesRv; the remaining views are not looked up in that run.
    missingId: {
      id = R.id.addNewBtn;
      AppCompatButton addNewBtn = ViewFinder.findChildViewById(id, rootView);
      if (addNewBtn == null) {
        break missingId;
      }

      id = R.id.addressesRv;
      RecyclerView addressesRv = ViewFinder.findChildViewById(id, rootView);
      if (addressesRv == null) {
        break missingId;
      }

      id = R.id.initMessageCl;
      ConstraintLayout initMessageCl = ViewFinder.findChildViewById(id, rootView);
      if (initMessageCl == null) {
        break missingId;
      }

      id = R.id.topRl;
      RelativeLayout topRl = ViewFinder.findChildViewById(id, rootView);
      if (topRl == null) {
        break missingId;
      }

      return new AddressesBinding((LinearLayout) rootView, addNewBtn, addressesRv, initMessageCl, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
