/*
 * Inflates the parkometer screen, rooted in a CoordinatorLayout, and keeps references to its plate
 * display, vehicle name, list, scroll container, progress bar and empty-state labels. inflate
 * checks thirteen child IDs in order, including an app bar and an image view that are only checked
 * for presence. It throws a NullPointerException naming the first ID not found. The plate frame is
 * stored under two spellings, plateNumberFr and plateNumberFR, both holding the FrameLayout found
 * under R.id.plateNumberFR.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.caller.ViewFinder;
import com.google.android.material.appbar.AppBarLayout;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_parkometer}. */
public final class ParkometerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppCompatImageView dropdownIv;

  @NonNull
  public final AppCompatTextView noDebtTv;

  @NonNull
  public final AppCompatTextView nothingFoundTv;

  @NonNull
  public final NestedScrollView parkNst;

  @NonNull
  public final RecyclerView parkoMeterRv;

  @NonNull
  public final AppCompatTextView parkoMeterTitle;

  @NonNull
  public final AppCompatTextView plateFirstPartTv;

  @NonNull
  public final FrameLayout plateNumberFr;

  /**
   * Same object as plateNumberFr, because the constructor takes one frame and assigns it to both
   * fields.
   */
  @NonNull
  public final FrameLayout plateNumberFR;

  @NonNull
  public final AppCompatTextView plateSecondPartTv;

  @NonNull
  public final ProgressBar prgbar;

  @NonNull
  public final AppCompatTextView vehicleNameTv;

  /**
   * Takes eleven child views plus the root. The frame parameter is spelled plateNumberFr, while
   * inflate passes the view found under R.id.plateNumberFR. Many parameters are AppCompatTextView,
   * so argument order must match field order.
   */
  public ParkometerBinding(@NonNull CoordinatorLayout root,
      @NonNull AppCompatImageView dropdownIv, @NonNull AppCompatTextView noDebtTv,
      @NonNull AppCompatTextView nothingFoundTv, @NonNull NestedScrollView parkNst,
      @NonNull RecyclerView parkoMeterRv, @NonNull AppCompatTextView parkoMeterTitle,
      @NonNull AppCompatTextView plateFirstPartTv, @NonNull FrameLayout plateNumberFr,
      @NonNull AppCompatTextView plateSecondPartTv, @NonNull ProgressBar prgbar,
      @NonNull AppCompatTextView vehicleNameTv) {
    this.root = root;
    this.dropdownIv = dropdownIv;
    this.noDebtTv = noDebtTv;
    this.nothingFoundTv = nothingFoundTv;
    this.parkNst = parkNst;
    this.parkoMeterRv = parkoMeterRv;
    this.parkoMeterTitle = parkoMeterTitle;
    this.plateFirstPartTv = plateFirstPartTv;
    this.plateNumberFr = plateNumberFr;
    this.plateNumberFR = plateNumberFr;
    this.plateSecondPartTv = plateSecondPartTv;
    this.prgbar = prgbar;
    this.vehicleNameTv = vehicleNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ParkometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but not attached; the addView below
    // attaches it only on request.
    View rootView = inflater.inflate(R.layout.fragment_parkometer, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child is checked in turn; the first missing one is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID behind. For example,
    // if parkNst is missing, the first five lookups succeeded and id was last set to R.id.parkNst,
    // which the message then names.
    missingId: {
      id = R.id.appBar;
      // The app bar is required to exist but is not kept.
      AppBarLayout appBar = ViewFinder.findChildViewById(R.id.appBar, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dropdownIv;
      AppCompatImageView dropdownIv = ViewFinder.findChildViewById(R.id.dropdownIv, rootView);
      if (dropdownIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      // This image view is likewise only checked and then dropped.
      AppCompatImageView imageView = ViewFinder.findChildViewById(R.id.imageView, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noDebtTv;
      AppCompatTextView noDebtTv = ViewFinder.findChildViewById(R.id.noDebtTv, rootView);
      if (noDebtTv == null) {
        break missingId;
      }

      id = R.id.nothingFoundTv;
      AppCompatTextView nothingFoundTv = ViewFinder.findChildViewById(R.id.nothingFoundTv, rootView);
      if (nothingFoundTv == null) {
        break missingId;
      }

      id = R.id.parkNst;
      NestedScrollView parkNst = ViewFinder.findChildViewById(R.id.parkNst, rootView);
      if (parkNst == null) {
        break missingId;
      }

      id = R.id.parkoMeterRv;
      RecyclerView parkoMeterRv = ViewFinder.findChildViewById(R.id.parkoMeterRv, rootView);
      if (parkoMeterRv == null) {
        break missingId;
      }

      id = R.id.parkoMeterTitle;
      AppCompatTextView parkoMeterTitle = ViewFinder.findChildViewById(R.id.parkoMeterTitle, rootView);
      if (parkoMeterTitle == null) {
        break missingId;
      }

      id = R.id.plateFirstPartTv;
      AppCompatTextView plateFirstPartTv = ViewFinder.findChildViewById(R.id.plateFirstPartTv, rootView);
      if (plateFirstPartTv == null) {
        break missingId;
      }

      // The frame found here is the single object behind both plate frame fields.
      id = R.id.plateNumberFR;
      FrameLayout plateNumberFR = ViewFinder.findChildViewById(R.id.plateNumberFR, rootView);
      if (plateNumberFR == null) {
        break missingId;
      }

      id = R.id.plateSecondPartTv;
      AppCompatTextView plateSecondPartTv = ViewFinder.findChildViewById(R.id.plateSecondPartTv, rootView);
      if (plateSecondPartTv == null) {
        break missingId;
      }

      id = R.id.prgbar;
      ProgressBar prgbar = ViewFinder.findChildViewById(R.id.prgbar, rootView);
      if (prgbar == null) {
        break missingId;
      }

      id = R.id.vehicleNameTv;
      AppCompatTextView vehicleNameTv = ViewFinder.findChildViewById(R.id.vehicleNameTv, rootView);
      if (vehicleNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ParkometerBinding((CoordinatorLayout) rootView, dropdownIv, noDebtTv,
          nothingFoundTv, parkNst, parkoMeterRv, parkoMeterTitle, plateFirstPartTv,
          plateNumberFR, plateSecondPartTv, prgbar, vehicleNameTv);
    }
    // Turns the failing ID into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
