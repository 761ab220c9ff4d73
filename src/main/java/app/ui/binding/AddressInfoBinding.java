/*
 * Binds the add-address-on-map layout: a title input, two text lines, a submit button, and
 * on-demand access to the map's frame. bind checks the four required views in order and throws
 * naming the first one absent. The map frame is not part of that check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.appcompat.widget.AppCompatEditText;

/** View binding for {@code R.layout.fragment_add_my_address_map}. */
public final class AddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTitleTv;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatEditText titleEt;

  private AddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTitleTv,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatEditText titleEt) {
    this.rootView = rootView;
    this.addressTitleTv = addressTitleTv;
    this.addressTv = addressTv;
    this.submitBtn = submitBtn;
    this.titleEt = titleEt;
  }

  /** The frame the map screen puts its map into. */
  @NonNull
  public FrameLayout getMapContainer() {
    // Looked up afresh on every call and never stored; bind does not check it, so the @NonNull
    // return relies on the layout containing mapContainer.
    return rootView.findViewById(R.id.mapContainer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters here; when attachToParent is true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_add_my_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // On a layout without titleEt, the first three lookups pass, the fourth breaks out with id
    // equal to R.id.titleEt, and the exception names titleEt.
    missingId: {
      id = R.id.addressTitleTv;
      AppCompatTextView addressTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleEt;
      AppCompatEditText titleEt = ViewFinder.findChildViewById(id, rootView);
      if (titleEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which is a separate
      // failure from the missing-view check.
      return new AddressInfoBinding((LinearLayout) rootView, addressTitleTv, addressTv, submitBtn, titleEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
