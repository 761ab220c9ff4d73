/*
 * Gives typed access to the views of the disability details layout, whose root is a LinearLayout.
 * inflate produces the root and passes it to bind. bind requires eight views by ID and throws on
 * the first one missing. It then builds the binding through the private constructor. Two public
 * fields have no lookup of their own: the constructor fills each with a view already found, so
 * each pair of names points to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_disability_more_details}. */
public final class DisabilityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final RecyclerView addressesRv;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final AppCompatCheckBox disabilityCb;

  @NonNull
  public final AppCompatTextView disabilityTv;

  @NonNull
  public final AppCompatEditText mobileEdt;

  @NonNull
  public final View primaryActionView;

  @NonNull
  public final View secondaryActionView;

  @NonNull
  public final SwitchCompat switchBtn;

  /** The disability switch ({@code switchBtn}) under the name the check's answer handlers use. */
  @NonNull
  public final SwitchCompat disabilitySwitch;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null. There
   * are only nine parameters for eleven fields because two fields are filled from other
   * parameters.
   */
  private DisabilityCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRv,
      @NonNull RecyclerView contactsRv,
      @NonNull AppCompatCheckBox disabilityCb,
      @NonNull AppCompatTextView disabilityTv,
      @NonNull AppCompatEditText mobileEdt,
      @NonNull View primaryActionView,
      @NonNull View secondaryActionView,
      @NonNull SwitchCompat switchBtn) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    // addressesRv is the same RecyclerView as addressRv, so an adapter or layout manager set
    // through either name affects one list.
    this.addressesRv = addressRv;
    this.contactsRv = contactsRv;
    this.disabilityCb = disabilityCb;
    this.disabilityTv = disabilityTv;
    this.mobileEdt = mobileEdt;
    this.primaryActionView = primaryActionView;
    this.secondaryActionView = secondaryActionView;
    this.switchBtn = switchBtn;
    this.disabilitySwitch = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisabilityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisabilityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only to build layout params. With attachToParent false, the
    // returned binding's root has no parent and the caller must add it.
    View root = inflater.inflate(R.layout.fragment_disability_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisabilityCheckBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run in field order, so only the first missing view is reported. For example, if both
    // contactsRv and switchBtn are missing, the message names contactsRv, and switchBtn is never
    // searched for.
    missingId: {
      id = R.id.addressRv;
      RecyclerView addressRv = ViewFinder.findChildViewById(id, rootView);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.contactsRv;
      RecyclerView contactsRv = ViewFinder.findChildViewById(id, rootView);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.disabilityCb;
      AppCompatCheckBox disabilityCb = ViewFinder.findChildViewById(id, rootView);
      if (disabilityCb == null) {
        break missingId;
      }

      id = R.id.disabilityTv;
      AppCompatTextView disabilityTv = ViewFinder.findChildViewById(id, rootView);
      if (disabilityTv == null) {
        break missingId;
      }

      id = R.id.mobileEdt;
      AppCompatEditText mobileEdt = ViewFinder.findChildViewById(id, rootView);
      if (mobileEdt == null) {
        break missingId;
      }

      id = R.id.primaryActionView;
      View primaryActionView = ViewFinder.findChildViewById(id, rootView);
      if (primaryActionView == null) {
        break missingId;
      }

      id = R.id.secondaryActionView;
      View secondaryActionView = ViewFinder.findChildViewById(id, rootView);
      if (secondaryActionView == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchCompat switchBtn = ViewFinder.findChildViewById(id, rootView);
      if (switchBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new DisabilityCheckBinding((LinearLayout) rootView, addressRv, contactsRv, disabilityCb, disabilityTv, mobileEdt, primaryActionView, secondaryActionView, switchBtn);
    }
    // Reached only through a break. id then holds the failed lookup's ID, which getResourceName
    // turns into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
