/*
 * Binds one row of R.layout.row_quaderen_history: the inflate methods inflate that layout and pass
 * its root to bind. bind checks fifteen ids in a fixed order. It keeps seven of the views,
 * together with the root, in the binding's final fields. The other ids still have to be present,
 * since any null lookup stops bind with a NullPointerException. The constructor is public, so a
 * caller can also assemble a binding directly without these checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_quaderen_history}. */
public final class VoucherRowBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id billIdTv, not billId. The same naming gap holds for circleIcon
   * (circleIv), dateText (dateTv), plateNumberText (plateNumberTv), shareIcon (shareIv) and
   * usageNameText (usageNameTv).
   */
  @NonNull
  public final AppCompatTextView billIdText;

  @NonNull
  public final AppCompatImageView circleIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView plateNumberText;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * Typed as a plain View, so any view class under the topSeparator id satisfies bind.
   */
  @NonNull
  public final View topSeparator;

  @NonNull
  public final AppCompatTextView usageNameText;

  public VoucherRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView billIdText,
      @NonNull AppCompatImageView circleIcon,
      @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView plateNumberText,
      @NonNull AppCompatImageView shareIcon,
      @NonNull View topSeparator,
      @NonNull AppCompatTextView usageNameText) {
    this.rootView = rootView;
    this.billIdText = billIdText;
    this.circleIcon = circleIcon;
    this.dateText = dateText;
    this.plateNumberText = plateNumberText;
    this.shareIcon = shareIcon;
    this.topSeparator = topSeparator;
    this.usageNameText = usageNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so when attachToParent is true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.row_quaderen_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each lookup that returns null breaks here with id set to the view that was missing. The
    // following code then turns that id into the exception message.
    missingId: {
      id = R.id.billId;
      // Looked up only as a presence check: the view is not passed to the constructor, yet its
      // absence still fails bind. The same holds for bottomSeparator, circleIv1, date, detailsLl,
      // usageName, verticalLine and verticalLine1.
      AppCompatTextView billId = ViewFinder.findChildViewById(id, rootView);
      if (billId == null) {
        break missingId;
      }

      id = R.id.billIdTv;
      // billId and billIdTv are distinct ids and both are required. Only this one becomes the
      // billIdText field.
      AppCompatTextView billIdText = ViewFinder.findChildViewById(id, rootView);
      if (billIdText == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewFinder.findChildViewById(id, rootView);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.circleIv;
      AppCompatImageView circleIcon = ViewFinder.findChildViewById(id, rootView);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.circleIv1;
      AppCompatImageView circleIv1 = ViewFinder.findChildViewById(id, rootView);
      if (circleIv1 == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewFinder.findChildViewById(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateText = ViewFinder.findChildViewById(id, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detailsLl;
      LinearLayout detailsLl = ViewFinder.findChildViewById(id, rootView);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.plateNumberTv;
      AppCompatTextView plateNumberText = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberText == null) {
        break missingId;
      }

      id = R.id.shareIv;
      AppCompatImageView shareIcon = ViewFinder.findChildViewById(id, rootView);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewFinder.findChildViewById(id, rootView);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.usageName;
      AppCompatTextView usageName = ViewFinder.findChildViewById(id, rootView);
      if (usageName == null) {
        break missingId;
      }

      id = R.id.usageNameTv;
      AppCompatTextView usageNameText = ViewFinder.findChildViewById(id, rootView);
      if (usageNameText == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewFinder.findChildViewById(id, rootView);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewFinder.findChildViewById(id, rootView);
      if (verticalLine1 == null) {
        break missingId;
      }

      // Passes seven of the fifteen views found. Example: a layout that lacks only verticalLine1
      // fails at the last lookup, even though no field depends on it.
      return new VoucherRowBinding((LinearLayout) rootView, billIdText, circleIcon, dateText, plateNumberText, shareIcon, topSeparator, usageNameText);
    }
    // Example: if detailsLl is the first missing id, it is the eighth lookup, and the message
    // names it even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
