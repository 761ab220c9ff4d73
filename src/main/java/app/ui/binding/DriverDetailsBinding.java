/*
 * Gives typed access to the driver details layout, whose root is a LinearLayout. The layout holds
 * buttons, check boxes, radio buttons, inputs and text views. inflate creates the view tree and
 * passes its root to bind. bind looks up nineteen views by ID in a fixed sequence and throws on
 * the first one not found. It then hands them positionally to the private constructor. That
 * constructor also fills phoneTv from driverPhone, so twenty public fields come from nineteen
 * lookups.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_driver_details}. */
public final class DriverDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose LinearLayout return type narrows the View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton carPlateButton;

  @NonNull
  public final RelativeLayout driverInfoLayout;

  @NonNull
  public final RelativeLayout driverInfoRl;

  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final AppCompatTextView driverPhone;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final AppCompatCheckBox expandButton;

  @NonNull
  public final AppCompatCheckBox expandCheck;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatRadioButton firstOption;

  @NonNull
  public final AppCompatCheckBox mainCheckBox;

  @NonNull
  public final AppCompatButton modelButton;

  @NonNull
  public final AppCompatButton nationalCodeButton;

  @NonNull
  public final AppCompatButton ownerButton;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatRadioButton secondOption;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView nationalCodeTv;

  /**
   * Private, so instances come only from bind, which has checked every argument. The parameter
   * order matches both bind's lookup order and the argument list there. phoneTv has no parameter
   * of its own.
   */
  private DriverDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton,
      @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton carPlateButton,
      @NonNull RelativeLayout driverInfoLayout,
      @NonNull RelativeLayout driverInfoRl,
      @NonNull AppCompatTextView driverName,
      @NonNull AppCompatTextView driverPhone,
      @NonNull AppCompatCheckBox expandButton,
      @NonNull AppCompatCheckBox expandCheck,
      @NonNull AppCompatEditText firstInput,
      @NonNull AppCompatRadioButton firstOption,
      @NonNull AppCompatCheckBox mainCheckBox,
      @NonNull AppCompatButton modelButton,
      @NonNull AppCompatButton nationalCodeButton,
      @NonNull AppCompatButton ownerButton,
      @NonNull AppCompatEditText secondInput,
      @NonNull AppCompatRadioButton secondOption,
      @NonNull AppCompatButton submitButton,
      @NonNull AppCompatTextView nationalCodeTv) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.carPlateButton = carPlateButton;
    this.driverInfoLayout = driverInfoLayout;
    this.driverInfoRl = driverInfoRl;
    this.driverName = driverName;
    this.driverPhone = driverPhone;
    // phoneTv gets the same view as driverPhone, so text or visibility set through one name shows
    // through the other.
    this.phoneTv = driverPhone;
    this.expandButton = expandButton;
    this.expandCheck = expandCheck;
    this.firstInput = firstInput;
    this.firstOption = firstOption;
    this.mainCheckBox = mainCheckBox;
    this.modelButton = modelButton;
    this.nationalCodeButton = nationalCodeButton;
    this.ownerButton = ownerButton;
    this.secondInput = secondInput;
    this.secondOption = secondOption;
    this.submitButton = submitButton;
    this.nationalCodeTv = nationalCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. Attaching, when asked, is done in the next step.
    View root = inflater.inflate(R.layout.fragment_driver_details, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null one throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each of the nineteen steps records its ID in id before the lookup. A null result breaks out,
    // leaving id on that view. If driverInfoLayout and driverInfoRl were both missing, only
    // driverInfoLayout would be named, and restoring it would then surface driverInfoRl on the
    // next bind.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewFinder.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.carPlateButton;
      AppCompatButton carPlateButton = ViewFinder.findChildViewById(id, rootView);
      if (carPlateButton == null) {
        break missingId;
      }

      id = R.id.driverInfoLayout;
      RelativeLayout driverInfoLayout = ViewFinder.findChildViewById(id, rootView);
      if (driverInfoLayout == null) {
        break missingId;
      }

      id = R.id.driverInfoRl;
      RelativeLayout driverInfoRl = ViewFinder.findChildViewById(id, rootView);
      if (driverInfoRl == null) {
        break missingId;
      }

      id = R.id.driverName;
      AppCompatTextView driverName = ViewFinder.findChildViewById(id, rootView);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverPhone;
      AppCompatTextView driverPhone = ViewFinder.findChildViewById(id, rootView);
      if (driverPhone == null) {
        break missingId;
      }

      id = R.id.expandButton;
      AppCompatCheckBox expandButton = ViewFinder.findChildViewById(id, rootView);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandCheck;
      AppCompatCheckBox expandCheck = ViewFinder.findChildViewById(id, rootView);
      if (expandCheck == null) {
        break missingId;
      }

      id = R.id.firstInput;
      AppCompatEditText firstInput = ViewFinder.findChildViewById(id, rootView);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.firstOption;
      AppCompatRadioButton firstOption = ViewFinder.findChildViewById(id, rootView);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.mainCheckBox;
      AppCompatCheckBox mainCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (mainCheckBox == null) {
        break missingId;
      }

      id = R.id.modelButton;
      AppCompatButton modelButton = ViewFinder.findChildViewById(id, rootView);
      if (modelButton == null) {
        break missingId;
      }

      id = R.id.nationalCodeButton;
      AppCompatButton nationalCodeButton = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeButton == null) {
        break missingId;
      }

      id = R.id.ownerButton;
      AppCompatButton ownerButton = ViewFinder.findChildViewById(id, rootView);
      if (ownerButton == null) {
        break missingId;
      }

      id = R.id.secondInput;
      AppCompatEditText secondInput = ViewFinder.findChildViewById(id, rootView);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.secondOption;
      AppCompatRadioButton secondOption = ViewFinder.findChildViewById(id, rootView);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.nationalCodeTv;
      AppCompatTextView nationalCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (nationalCodeTv == null) {
        break missingId;
      }

      // Arguments are positional. Several runs share one type (AppCompatButton, AppCompatCheckBox,
      // AppCompatEditText, AppCompatRadioButton), so swapping two of them here would still compile
      // but put views in the wrong fields.
      return new DriverDetailsBinding((LinearLayout) rootView, actionButton, cancelButton, carPlateButton, driverInfoLayout, driverInfoRl, driverName, driverPhone, expandButton, expandCheck, firstInput, firstOption, mainCheckBox, modelButton, nationalCodeButton, ownerButton, secondInput, secondOption, submitButton, nationalCodeTv);
    }
    // Runs only after a break. getResourceName maps the integer ID in id back to its resource
    // name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
