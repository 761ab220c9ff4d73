/*
 * Gives typed access to the estate further-info form, under a LinearLayout root. inflate creates
 * the layout and passes its root to bind. bind looks up eight views by ID, throwing on the first
 * one missing. It fills eleven public fields by passing some of the found views more than once to
 * the private constructor. A change to one of those shared views is therefore visible under every
 * name that refers to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_estate_further_info}. */
public final class EstateFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout birthDateLl;

  @NonNull
  public final AppCompatTextView birthDateTv;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatEditText detailsEt;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final RecyclerView ownershipRv;

  @NonNull
  public final AppCompatEditText postalCodeEdt;

  /**
   * Refers to the same object as postalCodeEdt and secondInput, so a listener, error or text set
   * through any of the three names applies to all of them.
   */
  @NonNull
  public final AppCompatEditText postalCodeEt;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatEditText thirdInput;

  /**
   * Parameters map one-to-one onto fields. Any sharing between fields comes only from bind passing
   * one view in several positions.
   */
  private EstateFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthDateLl,
      @NonNull AppCompatTextView birthDateTv,
      @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatTextView dateText,
      @NonNull AppCompatEditText detailsEt,
      @NonNull AppCompatEditText firstInput,
      @NonNull RecyclerView ownershipRv,
      @NonNull AppCompatEditText postalCodeEdt,
      @NonNull AppCompatEditText postalCodeEt,
      @NonNull AppCompatEditText secondInput,
      @NonNull AppCompatEditText thirdInput) {
    this.rootView = rootView;
    this.birthDateLl = birthDateLl;
    this.birthDateTv = birthDateTv;
    this.confirmBtn = confirmBtn;
    this.dateText = dateText;
    this.detailsEt = detailsEt;
    this.firstInput = firstInput;
    this.ownershipRv = ownershipRv;
    this.postalCodeEdt = postalCodeEdt;
    this.postalCodeEt = postalCodeEt;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstateFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if present, supplies layout params only. With attachToParent false, the caller
    // receives an unattached root.
    View root = inflater.inflate(R.layout.fragment_estate_further_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstateFormBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Eight IDs are checked. For example, if confirmBtn is absent, birthDateLl and birthDateTv
    // have been found, id is R.id.confirmBtn, and detailsEt and the later views are never
    // searched.
    missingId: {
      id = R.id.birthDateLl;
      LinearLayout birthDateLl = ViewFinder.findChildViewById(id, rootView);
      if (birthDateLl == null) {
        break missingId;
      }

      id = R.id.birthDateTv;
      AppCompatTextView birthDateTv = ViewFinder.findChildViewById(id, rootView);
      if (birthDateTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.detailsEt;
      AppCompatEditText detailsEt = ViewFinder.findChildViewById(id, rootView);
      if (detailsEt == null) {
        break missingId;
      }

      id = R.id.firstInput;
      AppCompatEditText firstInput = ViewFinder.findChildViewById(id, rootView);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.ownershipRv;
      RecyclerView ownershipRv = ViewFinder.findChildViewById(id, rootView);
      if (ownershipRv == null) {
        break missingId;
      }

      id = R.id.postalCodeEdt;
      AppCompatEditText postalCodeEdt = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeEdt == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      AppCompatEditText thirdInput = ViewFinder.findChildViewById(id, rootView);
      if (thirdInput == null) {
        break missingId;
      }

      // One view under the names the screen and its handlers use: the birth date (birthDateTv, read as
      // dateText) and the postal code (postalCodeEdt, checked as postalCodeEt, sent as secondInput).
      return new EstateFormBinding((LinearLayout) rootView, birthDateLl, birthDateTv, confirmBtn, birthDateTv, detailsEt, firstInput, ownershipRv, postalCodeEdt, postalCodeEdt, postalCodeEdt, thirdInput);
    }
    // Runs only after a break. It resolves id to its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
