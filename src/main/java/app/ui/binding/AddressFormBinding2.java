package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_firestation_address}. */
public final class AddressFormBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView apartmentNumberText;

  @NonNull
  public final AppCompatTextView apartmentText;

  @NonNull
  public final AppCompatTextView plaqueText;

  private AddressFormBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatTextView apartmentNumberText,
      @NonNull AppCompatTextView apartmentText,
      @NonNull AppCompatTextView plaqueText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressTv = addressTv;
    this.apartmentNumberText = apartmentNumberText;
    this.apartmentText = apartmentText;
    this.plaqueText = plaqueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_firestation_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFormBinding2 bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.addressText;
      AppCompatTextView addressText = ViewFinder.findChildViewById(id, rootView);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.apartmentNumberText;
      AppCompatTextView apartmentNumberText = ViewFinder.findChildViewById(id, rootView);
      if (apartmentNumberText == null) {
        break missingId;
      }

      id = R.id.apartmentText;
      AppCompatTextView apartmentText = ViewFinder.findChildViewById(id, rootView);
      if (apartmentText == null) {
        break missingId;
      }

      id = R.id.plaqueText;
      AppCompatTextView plaqueText = ViewFinder.findChildViewById(id, rootView);
      if (plaqueText == null) {
        break missingId;
      }

      return new AddressFormBinding2((LinearLayout) rootView, addressText, addressTv, apartmentNumberText, apartmentText, plaqueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
