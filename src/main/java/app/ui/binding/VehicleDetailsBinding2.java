/*
 * Wraps the vehicle details layout in a binding: both inflate methods build the view tree from
 * R.layout.vehicle_details2 and pass its root to bind. bind looks up seven text views by id in a
 * fixed order and stores them, with the root, in final fields. A binding is only created when
 * every lookup returned non-null. The root must be a LinearLayout because bind casts it before
 * calling the private constructor.
 */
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

/** View binding for {@code R.layout.vehicle_details2}. */
public final class VehicleDetailsBinding2 implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fuelTypeTv;

  @NonNull
  public final AppCompatTextView irTv;

  @NonNull
  public final AppCompatTextView plateTv;

  @NonNull
  public final AppCompatTextView quotaTv;

  @NonNull
  public final AppCompatTextView vehicleNameTv;

  @NonNull
  public final AppCompatTextView verifyTv;

  @NonNull
  public final AppCompatTextView vinTv;

  private VehicleDetailsBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fuelTypeTv,
      @NonNull AppCompatTextView irTv,
      @NonNull AppCompatTextView plateTv,
      @NonNull AppCompatTextView quotaTv,
      @NonNull AppCompatTextView vehicleNameTv,
      @NonNull AppCompatTextView verifyTv,
      @NonNull AppCompatTextView vinTv) {
    this.rootView = rootView;
    this.fuelTypeTv = fuelTypeTv;
    this.irTv = irTv;
    this.plateTv = plateTv;
    this.quotaTv = quotaTv;
    this.vehicleNameTv = vehicleNameTv;
    this.verifyTv = verifyTv;
    this.vinTv = vinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot set to false, so the inflater only uses it for the
    // root's layout params. Attaching is done by hand below, which means a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.vehicle_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailsBinding2 bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A failed lookup leaves this labeled block with id still holding the missing view's id. The
    // block ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.fuelTypeTv;
      AppCompatTextView fuelTypeTv = ViewFinder.findChildViewById(id, rootView);
      if (fuelTypeTv == null) {
        break missingId;
      }

      id = R.id.irTv;
      AppCompatTextView irTv = ViewFinder.findChildViewById(id, rootView);
      if (irTv == null) {
        break missingId;
      }

      id = R.id.plateTv;
      AppCompatTextView plateTv = ViewFinder.findChildViewById(id, rootView);
      if (plateTv == null) {
        break missingId;
      }

      id = R.id.quotaTv;
      AppCompatTextView quotaTv = ViewFinder.findChildViewById(id, rootView);
      if (quotaTv == null) {
        break missingId;
      }

      id = R.id.vehicleNameTv;
      AppCompatTextView vehicleNameTv = ViewFinder.findChildViewById(id, rootView);
      if (vehicleNameTv == null) {
        break missingId;
      }

      id = R.id.verifyTv;
      AppCompatTextView verifyTv = ViewFinder.findChildViewById(id, rootView);
      if (verifyTv == null) {
        break missingId;
      }

      id = R.id.vinTv;
      AppCompatTextView vinTv = ViewFinder.findChildViewById(id, rootView);
      if (vinTv == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // root is some other layout type.
      return new VehicleDetailsBinding2((LinearLayout) rootView, fuelTypeTv, irTv, plateTv, quotaTv, vehicleNameTv, verifyTv, vinTv);
    }
    // Example: if plateTv alone is absent, id holds R.id.plateTv here, and the message is the
    // prefix followed by whatever getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
