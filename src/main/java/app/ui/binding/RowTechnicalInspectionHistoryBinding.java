/*
 * Gives typed access to eight views of the row_technical_inspection_history layout. inflate builds
 * the tree and calls bind, which looks up nineteen IDs in alphabetical order and passes eight to
 * the constructor. Six IDs come in pairs such as price and priceTv, and only the one ending in Tv
 * is kept. bottomSeparator, circleIv1, detailsLl, verticalLine and verticalLine1 are also required
 * but not kept. The first null lookup ends bind with an exception naming that ID.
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

/** View binding for {@code R.layout.row_technical_inspection_history}. */
public final class RowTechnicalInspectionHistoryBinding implements ViewBinding {
  /**
   * bind sets this by casting the root to LinearLayout, so a layout with another root class fails
   * with ClassCastException after all nineteen lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionTv;

  @NonNull
  public final AppCompatTextView arrivalTimeTv;

  @NonNull
  public final AppCompatImageView circleIv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView reserveDateTv;

  @NonNull
  public final AppCompatTextView stationNameTv;

  @NonNull
  public final AppCompatTextView statusTv;

  /**
   * bind looks this up as a plain View, so any view class under the topSeparator ID is accepted.
   */
  @NonNull
  public final View topSeparator;

  public RowTechnicalInspectionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionTv,
      @NonNull AppCompatTextView arrivalTimeTv,
      @NonNull AppCompatImageView circleIv,
      @NonNull AppCompatTextView priceTv,
      @NonNull AppCompatTextView reserveDateTv,
      @NonNull AppCompatTextView stationNameTv,
      @NonNull AppCompatTextView statusTv,
      @NonNull View topSeparator) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.arrivalTimeTv = arrivalTimeTv;
    this.circleIv = circleIv;
    this.priceTv = priceTv;
    this.reserveDateTv = reserveDateTv;
    this.stationNameTv = stationNameTv;
    this.statusTv = statusTv;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTechnicalInspectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTechnicalInspectionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the row itself because attachToRoot is false; the parent lends layout parameters,
    // and addView attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_technical_inspection_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTechnicalInspectionHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break skips the return with id naming the failed lookup; e.g. if price is absent the
    // lookups stop there, so priceTv and the nine IDs after it are never tried and the message
    // names price.
    missingId: {
      // action is required even though only actionTv is kept; a tree that has actionTv alone is
      // rejected here.
      id = R.id.action;
      AppCompatTextView action = ViewFinder.findChildViewById(id, rootView);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionTv;
      AppCompatTextView actionTv = ViewFinder.findChildViewById(id, rootView);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.arrivalTime;
      AppCompatTextView arrivalTime = ViewFinder.findChildViewById(id, rootView);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.arrivalTimeTv;
      AppCompatTextView arrivalTimeTv = ViewFinder.findChildViewById(id, rootView);
      if (arrivalTimeTv == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewFinder.findChildViewById(id, rootView);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.circleIv;
      AppCompatImageView circleIv = ViewFinder.findChildViewById(id, rootView);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.circleIv1;
      AppCompatImageView circleIv1 = ViewFinder.findChildViewById(id, rootView);
      if (circleIv1 == null) {
        break missingId;
      }

      id = R.id.detailsLl;
      // Presence check only; no field keeps detailsLl.
      LinearLayout detailsLl = ViewFinder.findChildViewById(id, rootView);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewFinder.findChildViewById(id, rootView);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTv;
      AppCompatTextView priceTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.reserveDate;
      AppCompatTextView reserveDate = ViewFinder.findChildViewById(id, rootView);
      if (reserveDate == null) {
        break missingId;
      }

      id = R.id.reserveDateTv;
      AppCompatTextView reserveDateTv = ViewFinder.findChildViewById(id, rootView);
      if (reserveDateTv == null) {
        break missingId;
      }

      id = R.id.stationName;
      AppCompatTextView stationName = ViewFinder.findChildViewById(id, rootView);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.stationNameTv;
      AppCompatTextView stationNameTv = ViewFinder.findChildViewById(id, rootView);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewFinder.findChildViewById(id, rootView);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = ViewFinder.findChildViewById(id, rootView);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewFinder.findChildViewById(id, rootView);
      if (topSeparator == null) {
        break missingId;
      }

      // The last two lookups only confirm that verticalLine and verticalLine1 exist.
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

      // Reached only after all nineteen lookups have succeeded; eleven of the found views are
      // dropped here.
      return new RowTechnicalInspectionHistoryBinding((LinearLayout) rootView, actionTv, arrivalTimeTv, circleIv, priceTv, reserveDateTv, stationNameTv, statusTv, topSeparator);
    }
    // The package:type/entry resource name gives the exception its ID text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
