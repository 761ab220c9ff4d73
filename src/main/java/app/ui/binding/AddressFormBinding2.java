/*
 * Binds the address fields of the incident report layout to typed fields. Both inflate methods end
 * in bind, which looks up four views in order and throws naming the first one absent. Otherwise
 * bind fills five fields, because one view is stored under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/**
 * The address texts of {@code R.layout.fragment_report_fire_station_incident}: the form's own fields
 * (address, plate, unit number) and the coverage address line.
 */
public final class AddressFormBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText addressText;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatEditText apartmentNumberText;

  @NonNull
  public final AppCompatEditText apartmentText;

  @NonNull
  public final AppCompatEditText plaqueText;

  /**
   * Private, so instances come only from bind, which has checked each argument;
   * apartmentNumberText and apartmentText arrive here as the same object.
   */
  private AddressFormBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText addressText,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatEditText apartmentNumberText,
      @NonNull AppCompatEditText apartmentText,
      @NonNull AppCompatEditText plaqueText) {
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
    // Inflated without attaching so the parent only lends layout parameters; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_fire_station_incident, parent, false);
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
      // Field and ID names differ here: the addressEdt view goes into addressText, and further
      // down plateEdt goes into plaqueText, so searching by field name will not find the ID.
      id = R.id.addressEdt;
      AppCompatEditText addressText = ViewFinder.findChildViewById(id, rootView);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.apartmentNumberEdt;
      AppCompatEditText apartmentNumberText = ViewFinder.findChildViewById(id, rootView);
      if (apartmentNumberText == null) {
        break missingId;
      }

      // The unit number too (AddressBinder writes the address's unit number into both).
      AppCompatEditText apartmentText = apartmentNumberText;

      id = R.id.plateEdt;
      AppCompatEditText plaqueText = ViewFinder.findChildViewById(id, rootView);
      if (plaqueText == null) {
        break missingId;
      }

      // Both apartment arguments are one view, so text set through either field appears in the
      // same box, and clearing one clears the other.
      return new AddressFormBinding2((LinearLayout) rootView, addressText, addressTv, apartmentNumberText, apartmentText, plaqueText);
    }
    // id still holds the lookup that failed, for example R.id.plateEdt when only the plate box is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
