/*
 * Binds the estate edit form, a ConstraintLayout with address, title and postal code fields, an
 * ownership list and two buttons. bind checks eleven ids but keeps seven views; four other text
 * views must only be present. The postal code field and the title field are each exposed under two
 * names that share one view. A public six-argument constructor takes views in its caller's order
 * and looks up the submit button and address field itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_edit_estate_info}. */
public final class FragmentEditEstateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final RecyclerView ownershipRv;

  @NonNull
  public final AppCompatEditText postalCodeEdt;

  /**
   * Same view as postalCodeEdt, assigned from the same argument.
   */
  @NonNull
  public final AppCompatEditText postalCodeEt;

  @NonNull
  public final AppCompatEditText titleEdt;

  /**
   * Same view as titleEdt, assigned from the same argument.
   */
  @NonNull
  public final AppCompatEditText titleEt;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatEditText addressEt;

  private FragmentEditEstateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatButton confirmBtn,
      @NonNull RecyclerView ownershipRv,
      @NonNull AppCompatEditText postalCodeEdt,
      @NonNull AppCompatEditText titleEdt,
      @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatEditText addressEt) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.confirmBtn = confirmBtn;
    this.ownershipRv = ownershipRv;
    this.postalCodeEdt = postalCodeEdt;
    // An alias, not a second lookup: both postal code fields hold the one instance passed in, as
    // do the two title fields below.
    this.postalCodeEt = postalCodeEdt;
    this.titleEdt = titleEdt;
    this.titleEt = titleEdt;
    this.submitBtn = submitBtn;
    this.addressEt = addressEt;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public FragmentEditEstateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatButton confirmBtn,
      @NonNull RecyclerView ownershipRv,
      @NonNull AppCompatEditText postalCodeEdt,
      @NonNull AppCompatEditText titleEdt) {
    // submitBtn and addressEt are found under rootView by id and passed on as found, without
    // bind's presence checks.
    this(rootView,
        addressTv,
        confirmBtn,
        ownershipRv,
        postalCodeEdt,
        titleEdt,
        ViewFinder.<AppCompatButton>findChildViewById(R.id.submitBtn, rootView),
        ViewFinder.<AppCompatEditText>findChildViewById(R.id.addressEt, rootView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEstateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEstateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; with the flag set, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_edit_estate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEstateInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The first lookup that comes back null ends the block with id naming that view. For example,
    // if ownerType and addressEt are both absent, ownerType is reported, since it is checked fifth
    // and addressEt last.
    missingId: {
      id = R.id.addressTitleTv;
      AppCompatTextView addressTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.ownershipRv;
      RecyclerView ownershipRv = ViewFinder.findChildViewById(id, rootView);
      if (ownershipRv == null) {
        break missingId;
      }

      // Required only to be present; like addressTitleTv, postalCodeTitleTv and titleTv, it is not
      // passed to the constructor.
      id = R.id.ownerType;
      AppCompatTextView ownerType = ViewFinder.findChildViewById(id, rootView);
      if (ownerType == null) {
        break missingId;
      }

      id = R.id.postalCodeEdt;
      AppCompatEditText postalCodeEdt = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeEdt == null) {
        break missingId;
      }

      id = R.id.postalCodeTitleTv;
      AppCompatTextView postalCodeTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      AppCompatEditText titleEdt = ViewFinder.findChildViewById(id, rootView);
      if (titleEdt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.addressEt;
      AppCompatEditText addressEt = ViewFinder.findChildViewById(id, rootView);
      if (addressEt == null) {
        break missingId;
      }

      // Seven of the eleven found views reach the binding; the cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new FragmentEditEstateInfoBinding((ConstraintLayout) rootView, addressTv, confirmBtn, ownershipRv, postalCodeEdt, titleEdt, submitBtn, addressEt);
    }
    // The resource name, in package:id/entry form, is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
