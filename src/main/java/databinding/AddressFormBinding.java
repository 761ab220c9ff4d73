/*
 * Holds the form's root LinearLayout and its six required children (address field and label,
 * apartment, floor and plate fields, submit button), so callers reach them without lookups.
 * inflate builds the layout and hands the root to bind, which looks up each child in a fixed order
 * and either builds the binding or throws, naming the first id not found. The constructor is
 * private, which leaves bind as the only way to get an instance.
 */
package databinding;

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

/** View binding for {@code R.layout.fragment_report_fire_station_incident}. */
public final class AddressFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText addressEdt;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatEditText apartmentNumberEdt;

  @NonNull
  public final AppCompatEditText floorEdt;

  @NonNull
  public final AppCompatEditText plateEdt;

  @NonNull
  public final AppCompatButton submitBtn;

  private AddressFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText addressEdt,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatEditText apartmentNumberEdt,
      @NonNull AppCompatEditText floorEdt,
      @NonNull AppCompatEditText plateEdt,
      @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.addressEdt = addressEdt;
    this.addressTv = addressTv;
    this.apartmentNumberEdt = apartmentNumberEdt;
    this.floorEdt = floorEdt;
    this.plateEdt = plateEdt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false so the root can take layout params from it without
    // being added; attaching is then done explicitly below, and only on request.
    View root = inflater.inflate(R.layout.fragment_report_fire_station_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each lookup sets id before it tries, so a break leaves id on the view just found missing. If
    // addressEdt is found but addressTv is not, the exception names addressTv and the later views
    // are never looked up.
    missingId: {
      id = R.id.addressEdt;
      AppCompatEditText addressEdt = ViewFinder.findChildViewById(id, rootView);
      if (addressEdt == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.apartmentNumberEdt;
      AppCompatEditText apartmentNumberEdt = ViewFinder.findChildViewById(id, rootView);
      if (apartmentNumberEdt == null) {
        break missingId;
      }

      id = R.id.floorEdt;
      AppCompatEditText floorEdt = ViewFinder.findChildViewById(id, rootView);
      if (floorEdt == null) {
        break missingId;
      }

      id = R.id.plateEdt;
      AppCompatEditText plateEdt = ViewFinder.findChildViewById(id, rootView);
      if (plateEdt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddressFormBinding((LinearLayout) rootView, addressEdt, addressTv, apartmentNumberEdt, floorEdt, plateEdt, submitBtn);
    }
    // getResourceName gives the full package:type/entry name of the id, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
