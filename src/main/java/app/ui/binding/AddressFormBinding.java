/*
 * Inflates the address form layout and holds typed references to its address field, area and
 * region labels and confirm button, so callers reach them without repeated lookups. The static
 * inflate builds the view tree, adds it to a parent only when asked, then looks up nine required
 * children by ID in a fixed order. It returns a binding only if every one is found; otherwise it
 * throws, naming the first ID that was not found. Two fields are second names for the same
 * objects, so a change made through either one shows through both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_address}. */
public final class AddressFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText addressEdt;

  /**
   * Same object as addressEdt, because the constructor assigns its one edit-text argument to both
   * fields.
   */
  @NonNull
  public final AppCompatEditText addressEt;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView regionTv;

  /** The confirm button ({@code confirmBtn}) again, under the name the address forms use. */
  @NonNull
  public final AppCompatButton nextBtn;

  /**
   * Takes only the views the binding keeps. The title labels and dividers that inflate checks are
   * not passed in.
   */
  public AddressFormBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatEditText addressEdt, @NonNull AppCompatTextView areaTv,
      @NonNull AppCompatButton confirmBtn, @NonNull AppCompatTextView regionTv) {
    this.root = root;
    this.addressEdt = addressEdt;
    this.addressEt = addressEdt;
    this.areaTv = areaTv;
    this.confirmBtn = confirmBtn;
    this.regionTv = regionTv;
    this.nextBtn = confirmBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root the parent's
    // layout parameters without adding it yet. Attaching is left to the next step and happens only
    // when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child is checked in turn; the first missing one is reported.
    int id;
    // Labeled block: any lookup that returns null breaks out to the error path below, and reaching
    // the end returns the binding. Since id is set before each lookup, after a break it holds the
    // ID that failed. For example, if areaTv is absent, addressEdt and both title labels were
    // already found and id equals R.id.areaTv.
    missingId: {
      id = R.id.addressEdt;
      AppCompatEditText addressEdt = ViewFinder.findChildViewById(R.id.addressEdt, rootView);
      if (addressEdt == null) {
        break missingId;
      }

      // The title labels and dividers must exist, but they are only checked, not stored.
      id = R.id.addressTitleTv;
      AppCompatTextView addressTitleTv = ViewFinder.findChildViewById(R.id.addressTitleTv, rootView);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.areaTitleTv;
      AppCompatTextView areaTitleTv = ViewFinder.findChildViewById(R.id.areaTitleTv, rootView);
      if (areaTitleTv == null) {
        break missingId;
      }

      id = R.id.areaTv;
      AppCompatTextView areaTv = ViewFinder.findChildViewById(R.id.areaTv, rootView);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(R.id.confirmBtn, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.regionTitleTv;
      AppCompatTextView regionTitleTv = ViewFinder.findChildViewById(R.id.regionTitleTv, rootView);
      if (regionTitleTv == null) {
        break missingId;
      }

      id = R.id.regionTv;
      AppCompatTextView regionTv = ViewFinder.findChildViewById(R.id.regionTv, rootView);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.sixthDivider;
      AppCompatImageView sixthDivider = ViewFinder.findChildViewById(R.id.sixthDivider, rootView);
      if (sixthDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      AppCompatImageView thirdDivider = ViewFinder.findChildViewById(R.id.thirdDivider, rootView);
      if (thirdDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AddressFormBinding((ConstraintLayout) rootView, addressEdt, areaTv, confirmBtn,
          regionTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry text, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
