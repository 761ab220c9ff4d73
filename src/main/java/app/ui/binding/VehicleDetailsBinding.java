/*
 * Binds the vehicle-details layout. bind requires seventeen children (buttons, inputs, radio
 * buttons, a spinner, a checkbox, a switch, three Pinview plate parts and two frames) and fails on
 * the first one missing. Seven more fields are filled in the constructor by lookups that do not
 * fail, so they stay null when their ids are absent from the inflated tree. Callers must therefore
 * null-check those seven fields but can use the seventeen required ones directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_vehicle_details}. */
public final class VehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView dropdownIv;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final AppCompatSpinner letterSpinner;

  @NonNull
  public final AppCompatEditText nextInput;

  @NonNull
  public final AppCompatRadioButton otherOptionRb;

  @NonNull
  public final AppCompatCheckBox plateCheckBox;

  /**
   * A Pinview from the com.goodiebag.pinview library, found under R.id.plateFirstPartInput.
   */
  @NonNull
  public final com.goodiebag.pinview.Pinview plateFirstPartInput;

  @NonNull
  public final FrameLayout plateNumberFr;

  /**
   * A separate FrameLayout from plateNumberFr, found under its own id.
   */
  @NonNull
  public final FrameLayout plateNumberFrame;

  @NonNull
  public final AppCompatRadioButton plateNumberRb;

  @NonNull
  public final com.goodiebag.pinview.Pinview plateSecondPartInput;

  @NonNull
  public final com.goodiebag.pinview.Pinview plateThirdPartInput;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final AppCompatButton uploadButton;

  @NonNull
  public final AppCompatTextView vehicleNameText;

  /** Views of the vehicle-details screen (car/VehicleDetailsFragment), looked up when present. */
  public final AppCompatTextView vehicleCardTv;

  public final AppCompatTextView actionText;

  /**
   * Null when R.id.actionTv is absent; it is set independently of actionText.
   */
  public final AppCompatTextView actionTv;

  /**
   * Null when R.id.certificateActionTv is absent.
   */
  public final AppCompatTextView certificateActionTv;

  /**
   * Null when R.id.symfaStatusTv is absent.
   */
  public final AppCompatTextView symfaStatusTv;

  /** The included vehicle_details2 layout (name, VIN, fuel, quota, plate), or null. */
  public final View vehicleDetails2;

  /** The freight voucher's plate form (BaranehVehicleDetailsFragment), or null. */
  public final View plateFormLl;

  /**
   * Takes only the required views. The seven optional fields are looked up afterwards from the
   * same rootView, so the root must already contain its children when this runs.
   */
  private VehicleDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton actionButton,
      @NonNull AppCompatImageView dropdownIv,
      @NonNull AppCompatEditText inputEt,
      @NonNull AppCompatSpinner letterSpinner,
      @NonNull AppCompatEditText nextInput,
      @NonNull AppCompatRadioButton otherOptionRb,
      @NonNull AppCompatCheckBox plateCheckBox,
      @NonNull com.goodiebag.pinview.Pinview plateFirstPartInput,
      @NonNull FrameLayout plateNumberFr,
      @NonNull FrameLayout plateNumberFrame,
      @NonNull AppCompatRadioButton plateNumberRb,
      @NonNull com.goodiebag.pinview.Pinview plateSecondPartInput,
      @NonNull com.goodiebag.pinview.Pinview plateThirdPartInput,
      @NonNull AppCompatButton submitButton,
      @NonNull SwitchCompat toggleSwitch,
      @NonNull AppCompatButton uploadButton,
      @NonNull AppCompatTextView vehicleNameText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dropdownIv = dropdownIv;
    this.inputEt = inputEt;
    this.letterSpinner = letterSpinner;
    this.nextInput = nextInput;
    this.otherOptionRb = otherOptionRb;
    this.plateCheckBox = plateCheckBox;
    this.plateFirstPartInput = plateFirstPartInput;
    this.plateNumberFr = plateNumberFr;
    this.plateNumberFrame = plateNumberFrame;
    this.plateNumberRb = plateNumberRb;
    this.plateSecondPartInput = plateSecondPartInput;
    this.plateThirdPartInput = plateThirdPartInput;
    this.submitButton = submitButton;
    this.toggleSwitch = toggleSwitch;
    this.uploadButton = uploadButton;
    this.vehicleNameText = vehicleNameText;
    // These lookups skip the null check used in bind, so a missing id leaves the field null
    // instead of throwing.
    this.vehicleCardTv = ViewFinder.findChildViewById(R.id.vehicleCardTv, rootView);
    this.actionText = ViewFinder.findChildViewById(R.id.actionText, rootView);
    this.actionTv = ViewFinder.findChildViewById(R.id.actionTv, rootView);
    this.certificateActionTv = ViewFinder.findChildViewById(R.id.certificateActionTv, rootView);
    this.symfaStatusTv = ViewFinder.findChildViewById(R.id.symfaStatusTv, rootView);
    // Typed as plain View, so the included layout's root type does not matter here.
    this.vehicleDetails2 = ViewFinder.findChildViewById(R.id.vehicleDetails2, rootView);
    this.plateFormLl = ViewFinder.findChildViewById(R.id.plateFormLl, rootView);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the NestedScrollView root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's NestedScrollView root; the final cast fails for any other type.
   * Only the views checked here are required; the optional ones never cause an exception.
   */
  @NonNull
  public static VehicleDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each break leaves id naming the view just sought; the code after the block runs only when a
    // view is missing.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dropdownIv;
      AppCompatImageView dropdownIv = ViewFinder.findChildViewById(id, rootView);
      if (dropdownIv == null) {
        break missingId;
      }

      id = R.id.inputEt;
      AppCompatEditText inputEt = ViewFinder.findChildViewById(id, rootView);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.letterSpinner;
      AppCompatSpinner letterSpinner = ViewFinder.findChildViewById(id, rootView);
      if (letterSpinner == null) {
        break missingId;
      }

      id = R.id.nextInput;
      AppCompatEditText nextInput = ViewFinder.findChildViewById(id, rootView);
      if (nextInput == null) {
        break missingId;
      }

      id = R.id.otherOptionRb;
      AppCompatRadioButton otherOptionRb = ViewFinder.findChildViewById(id, rootView);
      if (otherOptionRb == null) {
        break missingId;
      }

      id = R.id.plateCheckBox;
      AppCompatCheckBox plateCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (plateCheckBox == null) {
        break missingId;
      }

      // The three Pinview plate parts are checked in order first, second, third, so the first
      // missing part is the one reported.
      id = R.id.plateFirstPartInput;
      com.goodiebag.pinview.Pinview plateFirstPartInput = ViewFinder.findChildViewById(id, rootView);
      if (plateFirstPartInput == null) {
        break missingId;
      }

      id = R.id.plateNumberFr;
      FrameLayout plateNumberFr = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberFr == null) {
        break missingId;
      }

      id = R.id.plateNumberFrame;
      FrameLayout plateNumberFrame = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberFrame == null) {
        break missingId;
      }

      id = R.id.plateNumberRb;
      AppCompatRadioButton plateNumberRb = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberRb == null) {
        break missingId;
      }

      id = R.id.plateSecondPartInput;
      com.goodiebag.pinview.Pinview plateSecondPartInput = ViewFinder.findChildViewById(id, rootView);
      if (plateSecondPartInput == null) {
        break missingId;
      }

      id = R.id.plateThirdPartInput;
      com.goodiebag.pinview.Pinview plateThirdPartInput = ViewFinder.findChildViewById(id, rootView);
      if (plateThirdPartInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewFinder.findChildViewById(id, rootView);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      AppCompatButton uploadButton = ViewFinder.findChildViewById(id, rootView);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.vehicleNameText;
      AppCompatTextView vehicleNameText = ViewFinder.findChildViewById(id, rootView);
      if (vehicleNameText == null) {
        break missingId;
      }

      // Seventeen views in constructor order. actionButton, submitButton and uploadButton share a
      // type, as do the three Pinviews and the two frames, so a swap among them would compile
      // unnoticed.
      return new VehicleDetailsBinding((NestedScrollView) rootView, actionButton, dropdownIv, inputEt, letterSpinner, nextInput, otherOptionRb, plateCheckBox, plateFirstPartInput, plateNumberFr, plateNumberFrame, plateNumberRb, plateSecondPartInput, plateThirdPartInput, submitButton, toggleSwitch, uploadButton, vehicleNameText);
    }
    // Reached only from a break; converts the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
