/*
 * Binds a vehicle row with the vehicle name, the two plate text parts, a VIN line and a remove
 * action under a ConstraintLayout root. Both inflate overloads end in bind. bind checks eight
 * children in a fixed order and throws naming the first one missing. Three of them (the guideline,
 * the image and the plate frame) are only checked for presence and are not kept. mainVehicleCl and
 * the root are the same view when the binding comes from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_my_vehicle}. */
public final class RowMyVehicleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it from the cast root view, the same object it also passes as
   * mainVehicleCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind fills it with the root, so changes made through this field and through
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout mainVehicleCl;

  @NonNull
  public final AppCompatTextView plateFirstPartTv;

  @NonNull
  public final AppCompatTextView plateSecondPartTv;

  @NonNull
  public final AppCompatTextView removeCarTv;

  @NonNull
  public final AppCompatTextView vehicleNameTv;

  @NonNull
  public final AppCompatTextView vinTv;

  public RowMyVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainVehicleCl,
      @NonNull AppCompatTextView plateFirstPartTv,
      @NonNull AppCompatTextView plateSecondPartTv,
      @NonNull AppCompatTextView removeCarTv,
      @NonNull AppCompatTextView vehicleNameTv,
      @NonNull AppCompatTextView vinTv) {
    this.rootView = rootView;
    this.mainVehicleCl = mainVehicleCl;
    this.plateFirstPartTv = plateFirstPartTv;
    this.plateSecondPartTv = plateSecondPartTv;
    this.removeCarTv = removeCarTv;
    this.vehicleNameTv = vehicleNameTv;
    this.vinTv = vinTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so bind gets the row's own root. Attaching, when asked for, is a
    // separate addView call on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.row_my_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyVehicleBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups follow the ID names in order, so a missing guideLine is reported before anything
    // else, even if later views are also absent.
    missingId: {
      // guideLine, imageView and plateNumberFRL gate the binding: any one of them missing throws,
      // even though none is stored.
      id = R.id.guideLine;
      Guideline guideLine = ViewFinder.findChildViewById(id, rootView);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewFinder.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.plateFirstPartTv;
      AppCompatTextView plateFirstPartTv = ViewFinder.findChildViewById(id, rootView);
      if (plateFirstPartTv == null) {
        break missingId;
      }

      // The plate text views are checked on both sides of this frame, so the plate's first and
      // second parts and their container must all be present.
      id = R.id.plateNumberFRL;
      FrameLayout plateNumberFRL = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberFRL == null) {
        break missingId;
      }

      id = R.id.plateSecondPartTv;
      AppCompatTextView plateSecondPartTv = ViewFinder.findChildViewById(id, rootView);
      if (plateSecondPartTv == null) {
        break missingId;
      }

      id = R.id.removeCarTv;
      AppCompatTextView removeCarTv = ViewFinder.findChildViewById(id, rootView);
      if (removeCarTv == null) {
        break missingId;
      }

      id = R.id.vehicleNameTv;
      AppCompatTextView vehicleNameTv = ViewFinder.findChildViewById(id, rootView);
      if (vehicleNameTv == null) {
        break missingId;
      }

      id = R.id.vinTv;
      AppCompatTextView vinTv = ViewFinder.findChildViewById(id, rootView);
      if (vinTv == null) {
        break missingId;
      }

      // The same cast root fills both the root and mainVehicleCl. A top view that is not a
      // ConstraintLayout throws ClassCastException here.
      return new RowMyVehicleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, plateFirstPartTv, plateSecondPartTv, removeCarTv, vehicleNameTv, vinTv);
    }
    // Only a break reaches this line, so id always refers to a view that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
