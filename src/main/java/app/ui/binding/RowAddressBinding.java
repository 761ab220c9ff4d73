/*
 * Binds an address row with a number text, an address text, a more-options image, and two further
 * texts, addressTextView and numberTextView. bind looks up all five by ID in alphabetical order of
 * their IDs and throws on the first one that is absent. The four-argument public constructor
 * instead takes the first three views directly and fetches the remaining two itself from the root.
 * Both paths end in the private constructor, which is the only place the fields are assigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_address}. */
public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressNumberTv;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatImageView moreIv;

  @NonNull
  public final AppCompatTextView addressTextView;

  @NonNull
  public final AppCompatTextView numberTextView;

  /**
   * Assigns all six fields. The two extra text views come last so the shorter public constructor
   * can supply them itself.
   */
  private RowAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressNumberTv,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatImageView moreIv,
      @NonNull AppCompatTextView addressTextView,
      @NonNull AppCompatTextView numberTextView) {
    this.rootView = rootView;
    this.addressNumberTv = addressNumberTv;
    this.addressTv = addressTv;
    this.moreIv = moreIv;
    this.addressTextView = addressTextView;
    this.numberTextView = numberTextView;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public RowAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressNumberTv,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatImageView moreIv) {
    // The two extra views are resolved from rootView here, so a caller passes only the first three
    // children. rootView must already contain views with the addressTextView and numberTextView
    // IDs.
    this(rootView,
        addressNumberTv,
        addressTv,
        moreIv,
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.addressTextView, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.numberTextView, rootView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. When attachToParent is true the
    // parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The order of the checks is fixed. Example: with addressNumberTv present and addressTextView
    // absent, the block exits with id = R.id.addressTextView, and addressTv is never searched.
    missingId: {
      id = R.id.addressNumberTv;
      TextView addressNumberTv = ViewFinder.findChildViewById(id, rootView);
      if (addressNumberTv == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      AppCompatTextView addressTextView = ViewFinder.findChildViewById(id, rootView);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      AppCompatImageView moreIv = ViewFinder.findChildViewById(id, rootView);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      AppCompatTextView numberTextView = ViewFinder.findChildViewById(id, rootView);
      if (numberTextView == null) {
        break missingId;
      }

      // The argument order differs from the lookup order: the three row views come first, then the
      // two extra texts, matching the private constructor's parameters.
      return new RowAddressBinding((ConstraintLayout) rootView, addressNumberTv, addressTv, moreIv, addressTextView, numberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
