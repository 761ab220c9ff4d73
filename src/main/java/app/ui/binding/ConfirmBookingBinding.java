/*
 * Binds the booking-confirmation dialog layout, whose LinearLayout root holds six
 * AppCompatTextView labels and two plain TextView views for the yes and no answers. The inflate
 * overloads inflate the tree and pass it to bind, which searches the eight IDs in a fixed order
 * and builds the binding only when all are present. The first absent ID ends the search and is
 * reported in a NullPointerException by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_confirm_booking} (ConfirmBookingDialog). */
public final class ConfirmBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView dateTv;

  /**
   * Typed as plain TextView, not AppCompatTextView like the other labels; yesTv is typed the same
   * way.
   */
  @NonNull
  public final TextView noTv;

  @NonNull
  public final AppCompatTextView stationNameTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView vehicleNameTv;

  @NonNull
  public final TextView yesTv;

  /**
   * Public, so a binding can also be built from views gathered elsewhere; that path skips the
   * lookups and null checks that bind performs.
   */
  public ConfirmBookingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatTextView amountTv, @NonNull AppCompatTextView dateTv, @NonNull TextView noTv,
      @NonNull AppCompatTextView stationNameTv, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView vehicleNameTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.noTv = noTv;
    this.stationNameTv = stationNameTv;
    this.titleTv = titleTv;
    this.vehicleNameTv = vehicleNameTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and addView is never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is what gets returned; the parent only shapes
    // its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_confirm_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBookingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the remaining searches; for example, a
    // missing dateTv stops the search before noTv, stationNameTv and the rest.
    missingId: {
      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }
      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }
      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }
      id = R.id.noTv;
      TextView noTv = ViewFinder.findChildViewById(id, rootView);
      if (noTv == null) {
        break missingId;
      }
      id = R.id.stationNameTv;
      AppCompatTextView stationNameTv = ViewFinder.findChildViewById(id, rootView);
      if (stationNameTv == null) {
        break missingId;
      }
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.vehicleNameTv;
      AppCompatTextView vehicleNameTv = ViewFinder.findChildViewById(id, rootView);
      if (vehicleNameTv == null) {
        break missingId;
      }
      id = R.id.yesTv;
      TextView yesTv = ViewFinder.findChildViewById(id, rootView);
      if (yesTv == null) {
        break missingId;
      }
      // Reached only when all eight views were found; a root that is not a LinearLayout fails the
      // cast.
      return new ConfirmBookingBinding((LinearLayout) rootView, addressTv, amountTv, dateTv, noTv,
          stationNameTv, titleTv, vehicleNameTv, yesTv);
    }
    // The numeric ID is turned into its full resource name, so the message shows a readable ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
