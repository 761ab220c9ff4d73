/*
 * Binds the receiver-details layout, whose root is a LinearLayout, and exposes twenty-one child
 * views as final fields: buttons, checkboxes, edit texts, an image, a RecyclerView, a LinearLayout
 * and a plain View. inflate builds the tree and passes its root to bind. bind looks up each
 * field's id in the order written, stops at the first one not found and throws a
 * NullPointerException naming it. Every view bind finds is kept, and the private constructor is
 * the only constructor, so bind is the sole way to build an instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_receiver_details}. */
public final class ReceiverDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatButton addressButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatButton cityButton;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatImageView dropdownIv;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dropdownView;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatCheckBox otherCheckBox;

  @NonNull
  public final AppCompatButton phoneButton;

  @NonNull
  public final RecyclerView receiversRv;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final LinearLayout selectReceiverRl;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatButton addReceiverBtn;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final AppCompatEditText addressEt;

  /**
   * Stores each argument as given in field order. Most parameters are AppCompatButton or
   * AppCompatEditText, so a swapped pair at the call in bind would compile and bind the wrong view
   * silently.
   */
  private ReceiverDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton,
      @NonNull AppCompatButton addressButton,
      @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatButton cityButton,
      @NonNull AppCompatButton clearButton,
      @NonNull AppCompatButton continueButton,
      @NonNull AppCompatImageView dropdownIv,
      @NonNull View dropdownView,
      @NonNull AppCompatEditText inputEt,
      @NonNull AppCompatButton nextButton,
      @NonNull AppCompatCheckBox otherCheckBox,
      @NonNull AppCompatButton phoneButton,
      @NonNull RecyclerView receiversRv,
      @NonNull AppCompatButton searchButton,
      @NonNull LinearLayout selectReceiverRl,
      @NonNull AppCompatButton submitButton,
      @NonNull AppCompatButton addReceiverBtn,
      @NonNull AppCompatEditText nameEt,
      @NonNull AppCompatEditText phoneEt,
      @NonNull AppCompatEditText addressEt) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addressButton = addressButton;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.cityButton = cityButton;
    this.clearButton = clearButton;
    this.continueButton = continueButton;
    this.dropdownIv = dropdownIv;
    this.dropdownView = dropdownView;
    this.inputEt = inputEt;
    this.nextButton = nextButton;
    this.otherCheckBox = otherCheckBox;
    this.phoneButton = phoneButton;
    this.receiversRv = receiversRv;
    this.searchButton = searchButton;
    this.selectReceiverRl = selectReceiverRl;
    this.submitButton = submitButton;
    this.addReceiverBtn = addReceiverBtn;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.addressEt = addressEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.fragment_receiver_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so an exception here leaves an already attached root in parent.
    return bind(root);
  }

  @NonNull
  public static ReceiverDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id; later ids
    // are then never looked up.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.addressButton;
      AppCompatButton addressButton = ViewFinder.findChildViewById(id, rootView);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewFinder.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewFinder.findChildViewById(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cityButton;
      AppCompatButton cityButton = ViewFinder.findChildViewById(id, rootView);
      if (cityButton == null) {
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

      id = R.id.dropdownIv;
      AppCompatImageView dropdownIv = ViewFinder.findChildViewById(id, rootView);
      if (dropdownIv == null) {
        break missingId;
      }

      id = R.id.dropdownView;
      View dropdownView = ViewFinder.findChildViewById(id, rootView);
      if (dropdownView == null) {
        break missingId;
      }

      id = R.id.inputEt;
      AppCompatEditText inputEt = ViewFinder.findChildViewById(id, rootView);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewFinder.findChildViewById(id, rootView);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.otherCheckBox;
      AppCompatCheckBox otherCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (otherCheckBox == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      AppCompatButton phoneButton = ViewFinder.findChildViewById(id, rootView);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.receiversRv;
      RecyclerView receiversRv = ViewFinder.findChildViewById(id, rootView);
      if (receiversRv == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatButton searchButton = ViewFinder.findChildViewById(id, rootView);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.selectReceiverRl;
      LinearLayout selectReceiverRl = ViewFinder.findChildViewById(id, rootView);
      if (selectReceiverRl == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      // The last four lookups follow field order rather than name order, so if both addReceiverBtn
      // and addressEt are missing, addReceiverBtn is the one reported.
      id = R.id.addReceiverBtn;
      AppCompatButton addReceiverBtn = ViewFinder.findChildViewById(id, rootView);
      if (addReceiverBtn == null) {
        break missingId;
      }

      id = R.id.nameEt;
      AppCompatEditText nameEt = ViewFinder.findChildViewById(id, rootView);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      AppCompatEditText phoneEt = ViewFinder.findChildViewById(id, rootView);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.addressEt;
      AppCompatEditText addressEt = ViewFinder.findChildViewById(id, rootView);
      if (addressEt == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned a view; the cast throws
      // ClassCastException if the root handed in is not a LinearLayout.
      return new ReceiverDetailsBinding((LinearLayout) rootView, actionButton, addressButton, cancelButton, checkBox, cityButton, clearButton, continueButton, dropdownIv, dropdownView, inputEt, nextButton, otherCheckBox, phoneButton, receiversRv, searchButton, selectReceiverRl, submitButton, addReceiverBtn, nameEt, phoneEt, addressEt);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
