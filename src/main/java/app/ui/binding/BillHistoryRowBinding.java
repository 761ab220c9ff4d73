/*
 * Inflates one bill-history row and keeps typed references to its amount, bill ID, payment ID,
 * date and payment location labels, a circle image, a share icon and the top separator. inflate
 * walks eighteen child IDs in a fixed order, and half of them are only checked for presence:
 * labels, the bottom separator, the details container and vertical lines. The first ID not found
 * ends the walk and is reported in a NullPointerException. Unlike most inflate methods here, the
 * parent is marked non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_estate_bill_history}. */
public final class BillHistoryRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView billIdTv;

  @NonNull
  public final AppCompatImageView circleIv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView paymentIdTv;

  /**
   * Kept alongside paymentLocationTv. The two are separate views found under separate IDs, while
   * the unprefixed amount, billId and paymentId views are only checked.
   */
  @NonNull
  public final AppCompatTextView paymentLocation;

  @NonNull
  public final AppCompatTextView paymentLocationTv;

  @NonNull
  public final AppCompatImageView shareIv;

  /**
   * Typed as plain View, so any widget class the layout uses satisfies it. Only the top separator
   * is kept; bottomSeparator is checked and then dropped.
   */
  @NonNull
  public final View topSeparator;

  /**
   * Receives nine of the eighteen views that inflate checks, in field order. Several parameters
   * share the AppCompatTextView type, so swapped arguments would compile but bind the wrong
   * labels.
   */
  public BillHistoryRowBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView amountTv, @NonNull AppCompatTextView billIdTv,
      @NonNull AppCompatImageView circleIv, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView paymentIdTv, @NonNull AppCompatTextView paymentLocation,
      @NonNull AppCompatTextView paymentLocationTv, @NonNull AppCompatImageView shareIv,
      @NonNull View topSeparator) {
    this.root = root;
    this.amountTv = amountTv;
    this.billIdTv = billIdTv;
    this.circleIv = circleIv;
    this.dateTv = dateTv;
    this.paymentIdTv = paymentIdTv;
    this.paymentLocation = paymentLocation;
    this.paymentLocationTv = paymentLocationTv;
    this.shareIv = shareIv;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BillHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; the manual addView below attaches it only on request.
    View rootView = inflater.inflate(R.layout.row_estate_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child is checked in turn; the first missing one is reported.
    int id;
    // Each lookup sets id first, so a break leaves the failing ID in it. For example, if circleIv1
    // is missing, the five lookups before circleIv and circleIv itself succeeded, and
    // R.id.circleIv1 is the name reported.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewFinder.findChildViewById(R.id.amount, rootView);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(R.id.amountTv, rootView);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.billId;
      AppCompatTextView billId = ViewFinder.findChildViewById(R.id.billId, rootView);
      if (billId == null) {
        break missingId;
      }

      id = R.id.billIdTv;
      AppCompatTextView billIdTv = ViewFinder.findChildViewById(R.id.billIdTv, rootView);
      if (billIdTv == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      // Looked up as a plain View, so the check passes whatever widget the layout uses for this
      // separator.
      View bottomSeparator = ViewFinder.findChildViewById(R.id.bottomSeparator, rootView);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.circleIv;
      AppCompatImageView circleIv = ViewFinder.findChildViewById(R.id.circleIv, rootView);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.circleIv1;
      AppCompatImageView circleIv1 = ViewFinder.findChildViewById(R.id.circleIv1, rootView);
      if (circleIv1 == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(R.id.dateTv, rootView);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.detailsLl;
      // The details container is required to exist but is not stored.
      ConstraintLayout detailsLl = ViewFinder.findChildViewById(R.id.detailsLl, rootView);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.paymentId;
      AppCompatTextView paymentId = ViewFinder.findChildViewById(R.id.paymentId, rootView);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.paymentIdTv;
      AppCompatTextView paymentIdTv = ViewFinder.findChildViewById(R.id.paymentIdTv, rootView);
      if (paymentIdTv == null) {
        break missingId;
      }

      id = R.id.paymentLocation;
      AppCompatTextView paymentLocation = ViewFinder.findChildViewById(R.id.paymentLocation, rootView);
      if (paymentLocation == null) {
        break missingId;
      }

      id = R.id.paymentLocationTv;
      AppCompatTextView paymentLocationTv = ViewFinder.findChildViewById(R.id.paymentLocationTv, rootView);
      if (paymentLocationTv == null) {
        break missingId;
      }

      id = R.id.rialTv;
      AppCompatTextView rialTv = ViewFinder.findChildViewById(R.id.rialTv, rootView);
      if (rialTv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      AppCompatImageView shareIv = ViewFinder.findChildViewById(R.id.shareIv, rootView);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewFinder.findChildViewById(R.id.topSeparator, rootView);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewFinder.findChildViewById(R.id.verticalLine, rootView);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewFinder.findChildViewById(R.id.verticalLine1, rootView);
      if (verticalLine1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BillHistoryRowBinding((LinearLayout) rootView, amountTv, billIdTv, circleIv, dateTv,
          paymentIdTv, paymentLocation, paymentLocationTv, shareIv, topSeparator);
    }
    // Converts the failing numeric ID to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
