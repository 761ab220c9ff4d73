/*
 * Connects the views of the add-vehicle screen layout to typed fields, so callers reach each
 * widget without repeating lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which looks
 * up the required views in a fixed order. If one is not found, bind stops at it and throws an
 * exception naming it; otherwise it passes all of them to the private constructor. The constructor
 * also looks up two optional views of its own, which may stay null, and getRoot returns the scroll
 * view at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.goodiebag.pinview.Pinview;

/** View binding for {@code R.layout.fragment_add_vehicle}. */
public final class AddVehicleBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the inflated root to NestedScrollView, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final AppCompatEditText analyticsInput;

  @NonNull
  public final Pinview carPlateFirstPartEdt;

  @NonNull
  public final Pinview carPlateThirdPartEdt;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatSpinner letterSpinner;

  @NonNull
  public final AppCompatEditText nameEdt;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatEditText nationalIdEt;

  @NonNull
  public final AppCompatTextView nationalIdTv;

  @NonNull
  public final Pinview nextPinview;

  /** The plate's fourth part (Iran code) and the "next" button of AddVehicleFragment, looked up when present. */
  public final Pinview carPlateFourthPartEdt;

  public final android.widget.TextView nextTv;

  @NonNull
  public final AppCompatCheckBox ownerCb;

  @NonNull
  public final Pinview plateFirstPv;

  @NonNull
  public final Pinview plateSecondPv;

  @NonNull
  public final Pinview plateThirdPv;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText vehicleIdInput;

  @NonNull
  public final AppCompatEditText vinInput;

  private AddVehicleBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton actionBtn,
      @NonNull AppCompatEditText analyticsInput,
      @NonNull Pinview carPlateFirstPartEdt,
      @NonNull Pinview carPlateThirdPartEdt,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatSpinner letterSpinner,
      @NonNull AppCompatEditText nameEdt,
      @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatEditText nationalIdEt,
      @NonNull AppCompatTextView nationalIdTv,
      @NonNull Pinview nextPinview,
      @NonNull AppCompatCheckBox ownerCb,
      @NonNull Pinview plateFirstPv,
      @NonNull Pinview plateSecondPv,
      @NonNull Pinview plateThirdPv,
      @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatButton submitButton,
      @NonNull AppCompatEditText vehicleIdInput,
      @NonNull AppCompatEditText vinInput) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.analyticsInput = analyticsInput;
    this.carPlateFirstPartEdt = carPlateFirstPartEdt;
    this.carPlateThirdPartEdt = carPlateThirdPartEdt;
    this.checkBox = checkBox;
    this.letterSpinner = letterSpinner;
    this.nameEdt = nameEdt;
    this.nameTv = nameTv;
    this.nationalIdEt = nationalIdEt;
    this.nationalIdTv = nationalIdTv;
    this.nextPinview = nextPinview;
    // These two lookups run once, here, against the root: a view added to the tree later is not
    // picked up, and a missing one leaves the field null instead of throwing.
    this.carPlateFourthPartEdt = ViewFinder.findChildViewById(R.id.carPlateFourthPartEdt, rootView);
    this.nextTv = ViewFinder.findChildViewById(R.id.nextTv, rootView);
    this.ownerCb = ownerCb;
    this.plateFirstPv = plateFirstPv;
    this.plateSecondPv = plateSecondPv;
    this.plateThirdPv = plateThirdPv;
    this.submitBtn = submitBtn;
    this.submitButton = submitButton;
    this.vehicleIdInput = vehicleIdInput;
    this.vinInput = vinInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and attaching by hand below means the parent still lends its layout
    // parameters while bind always receives the layout's own root rather than the parent; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // and only a full run reaches the return; if both nameEdt and vinInput were absent, the
    // message would name nameEdt, the earlier of the two.
    missingId: {
      id = R.id.actionBtn;
      AppCompatButton actionBtn = ViewFinder.findChildViewById(id, rootView);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.analyticsInput;
      AppCompatEditText analyticsInput = ViewFinder.findChildViewById(id, rootView);
      if (analyticsInput == null) {
        break missingId;
      }

      id = R.id.carPlateFirstPartEdt;
      Pinview carPlateFirstPartEdt = ViewFinder.findChildViewById(id, rootView);
      if (carPlateFirstPartEdt == null) {
        break missingId;
      }

      id = R.id.carPlateThirdPartEdt;
      Pinview carPlateThirdPartEdt = ViewFinder.findChildViewById(id, rootView);
      if (carPlateThirdPartEdt == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewFinder.findChildViewById(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.letterSpinner;
      AppCompatSpinner letterSpinner = ViewFinder.findChildViewById(id, rootView);
      if (letterSpinner == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      AppCompatEditText nameEdt = ViewFinder.findChildViewById(id, rootView);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nationalIdEt;
      AppCompatEditText nationalIdEt = ViewFinder.findChildViewById(id, rootView);
      if (nationalIdEt == null) {
        break missingId;
      }

      id = R.id.nationalIdTv;
      AppCompatTextView nationalIdTv = ViewFinder.findChildViewById(id, rootView);
      if (nationalIdTv == null) {
        break missingId;
      }

      id = R.id.nextPinview;
      Pinview nextPinview = ViewFinder.findChildViewById(id, rootView);
      if (nextPinview == null) {
        break missingId;
      }

      id = R.id.ownerCb;
      AppCompatCheckBox ownerCb = ViewFinder.findChildViewById(id, rootView);
      if (ownerCb == null) {
        break missingId;
      }

      id = R.id.plateFirstPv;
      Pinview plateFirstPv = ViewFinder.findChildViewById(id, rootView);
      if (plateFirstPv == null) {
        break missingId;
      }

      id = R.id.plateSecondPv;
      Pinview plateSecondPv = ViewFinder.findChildViewById(id, rootView);
      if (plateSecondPv == null) {
        break missingId;
      }

      id = R.id.plateThirdPv;
      Pinview plateThirdPv = ViewFinder.findChildViewById(id, rootView);
      if (plateThirdPv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.vehicleIdInput;
      AppCompatEditText vehicleIdInput = ViewFinder.findChildViewById(id, rootView);
      if (vehicleIdInput == null) {
        break missingId;
      }

      id = R.id.vinInput;
      AppCompatEditText vinInput = ViewFinder.findChildViewById(id, rootView);
      if (vinInput == null) {
        break missingId;
      }

      // Arguments map to the constructor by position, so adding or removing a view means changing
      // both lists in step.
      return new AddVehicleBinding((NestedScrollView) rootView, actionBtn, analyticsInput, carPlateFirstPartEdt, carPlateThirdPartEdt, checkBox, letterSpinner, nameEdt, nameTv, nationalIdEt, nationalIdTv, nextPinview, ownerCb, plateFirstPv, plateSecondPv, plateThirdPv, submitBtn, submitButton, vehicleIdInput, vinInput);
    }
    // getResourceName returns the full package:type/entry form, so a layout missing vinInput
    // produces a message ending in id/vinInput after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
