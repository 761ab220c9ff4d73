/*
 * Gives typed access to the clearable-input layout, whose LinearLayout root holds twelve controls:
 * check boxes, buttons, edit texts, radio buttons and a switch. The inflate overloads create the
 * tree, attach it when asked, and pass it to bind, which finds each control by ID in field order.
 * Because the constructor is private, every instance comes from bind and so has passed all twelve
 * checks; the first ID not found is reported through a NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.clearable_input}. */
public final class ClearableInputBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public control fields are final and set once in the constructor, so they stay pointed at
   * the views found when the binding was made.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatRadioButton firstOptionRb;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final AppCompatCheckBox otherCheckBox;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatRadioButton secondOptionRb;

  @NonNull
  public final AppCompatEditText thirdInput;

  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to have come
   * from a successful lookup.
   */
  private ClearableInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatButton clearButton,
      @NonNull AppCompatButton continueButton,
      @NonNull AppCompatEditText firstInput,
      @NonNull AppCompatRadioButton firstOptionRb,
      @NonNull AppCompatEditText inputEdit,
      @NonNull AppCompatEditText inputEt,
      @NonNull AppCompatCheckBox otherCheckBox,
      @NonNull AppCompatEditText secondInput,
      @NonNull AppCompatRadioButton secondOptionRb,
      @NonNull AppCompatEditText thirdInput,
      @NonNull SwitchCompat toggleSwitch) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clearButton = clearButton;
    this.continueButton = continueButton;
    this.firstInput = firstInput;
    this.firstOptionRb = firstOptionRb;
    this.inputEdit = inputEdit;
    this.inputEt = inputEt;
    this.otherCheckBox = otherCheckBox;
    this.secondInput = secondInput;
    this.secondOptionRb = secondOptionRb;
    this.thirdInput = thirdInput;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearableInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the parent is never touched, so this
    // overload cannot reach the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearableInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent; the parent
    // still supplies layout params, and attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.clearable_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookup checks are the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ClearableInputBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Controls are searched in the order below and the search stops at the first gap; if both
    // checkBox and toggleSwitch were absent, the message would name checkBox, because it is
    // searched first.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewFinder.findChildViewById(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatButton clearButton = ViewFinder.findChildViewById(id, rootView);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewFinder.findChildViewById(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.firstInput;
      AppCompatEditText firstInput = ViewFinder.findChildViewById(id, rootView);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.firstOptionRb;
      AppCompatRadioButton firstOptionRb = ViewFinder.findChildViewById(id, rootView);
      if (firstOptionRb == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      AppCompatEditText inputEdit = ViewFinder.findChildViewById(id, rootView);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.inputEt;
      AppCompatEditText inputEt = ViewFinder.findChildViewById(id, rootView);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.otherCheckBox;
      AppCompatCheckBox otherCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (otherCheckBox == null) {
        break missingId;
      }

      id = R.id.secondInput;
      AppCompatEditText secondInput = ViewFinder.findChildViewById(id, rootView);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.secondOptionRb;
      AppCompatRadioButton secondOptionRb = ViewFinder.findChildViewById(id, rootView);
      if (secondOptionRb == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      AppCompatEditText thirdInput = ViewFinder.findChildViewById(id, rootView);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      // SwitchCompat is the only switch type here; a view with this ID must be compatible with
      // that type for the assignment to hold.
      SwitchCompat toggleSwitch = ViewFinder.findChildViewById(id, rootView);
      if (toggleSwitch == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ClearableInputBinding((LinearLayout) rootView, checkBox, clearButton, continueButton, firstInput, firstOptionRb, inputEdit, inputEt, otherCheckBox, secondInput, secondOptionRb, thirdInput, toggleSwitch);
    }
    // The numeric ID left in id by the last break is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
