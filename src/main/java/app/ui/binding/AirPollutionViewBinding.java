/*
 * Binds the traffic-list layout, which holds a vehicle's name and plate, season labels, debt
 * sections, several buttons and a progress bar. Both inflate methods end in bind, which looks up
 * twenty-two views in order and throws naming the first one absent. Otherwise it passes them to
 * the private constructor, with vehicleNameTv passed twice so that it fills two fields. The
 * constructor also looks up the debt list on its own, which can leave debtsRv null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_traffic_list}. */
public final class AirPollutionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout airPollutionCl;

  /**
   * Typed as plain View, so any widget with this ID satisfies bind; code that needs checkbox
   * behaviour has to cast, and that cast is only checked when it runs.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final NestedScrollView debtNst;

  @NonNull
  public final AppCompatTextView fallTv;

  @NonNull
  public final AppCompatButton historyBtn;

  @NonNull
  public final AppCompatTextView irText;

  @NonNull
  public final AppCompatTextView lastBillingDateTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView noDebtTv;

  @NonNull
  public final AppCompatTextView nothingFoundTv;

  @NonNull
  public final AppCompatCheckBox otherCheckBox;

  @NonNull
  public final AppCompatButton payBtn;

  /**
   * plateNumberFR and plateNumberFr are separate IDs that differ only in letter case, and bind
   * requires both; mixing them up still compiles and binds the other frame.
   */
  @NonNull
  public final FrameLayout plateNumberFR;

  @NonNull
  public final FrameLayout plateNumberFr;

  @NonNull
  public final AppCompatTextView plateNumberText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView springTv;

  @NonNull
  public final AppCompatTextView summerTv;

  /** The chosen vehicle's name: the one line vehicleNameTv, which VehicleSelectedHandler writes under this name. */
  @NonNull
  public final AppCompatTextView vehicleName;

  @NonNull
  public final AppCompatTextView vehicleNameTv;

  @NonNull
  public final AppCompatTextView winterTv;

  /** The traffic-list screen's debt rows (inside debtNst), looked up when present. */
  public final androidx.recyclerview.widget.RecyclerView debtsRv;

  private AirPollutionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout airPollutionCl,
      @NonNull View checkBox,
      @NonNull AppCompatButton clearButton,
      @NonNull AppCompatButton continueButton,
      @NonNull NestedScrollView debtNst,
      @NonNull AppCompatTextView fallTv,
      @NonNull AppCompatButton historyBtn,
      @NonNull AppCompatTextView irText,
      @NonNull AppCompatTextView lastBillingDateTv,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView noDebtTv,
      @NonNull AppCompatTextView nothingFoundTv,
      @NonNull AppCompatCheckBox otherCheckBox,
      @NonNull AppCompatButton payBtn,
      @NonNull FrameLayout plateNumberFR,
      @NonNull FrameLayout plateNumberFr,
      @NonNull AppCompatTextView plateNumberText,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView springTv,
      @NonNull AppCompatTextView summerTv,
      @NonNull AppCompatTextView vehicleName,
      @NonNull AppCompatTextView vehicleNameTv,
      @NonNull AppCompatTextView winterTv) {
    this.rootView = rootView;
    this.airPollutionCl = airPollutionCl;
    this.checkBox = checkBox;
    this.clearButton = clearButton;
    this.continueButton = continueButton;
    this.debtNst = debtNst;
    this.fallTv = fallTv;
    this.historyBtn = historyBtn;
    this.irText = irText;
    this.lastBillingDateTv = lastBillingDateTv;
    this.nestedScrollView = nestedScrollView;
    this.noDebtTv = noDebtTv;
    this.nothingFoundTv = nothingFoundTv;
    this.otherCheckBox = otherCheckBox;
    this.payBtn = payBtn;
    this.plateNumberFR = plateNumberFR;
    this.plateNumberFr = plateNumberFr;
    this.plateNumberText = plateNumberText;
    this.progressBar = progressBar;
    this.springTv = springTv;
    this.summerTv = summerTv;
    this.vehicleName = vehicleName;
    this.vehicleNameTv = vehicleNameTv;
    this.winterTv = winterTv;
    // Looked up once, after the other fields, and not checked: if the layout has no debtsRv the
    // field is null, and callers must test it before filling the list.
    this.debtsRv = ViewFinder.findChildViewById(R.id.debtsRv, rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirPollutionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirPollutionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_traffic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirPollutionViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out with id left on the ID that failed; for a layout lacking both
    // springTv and winterTv the message names springTv, which is checked first.
    missingId: {
      id = R.id.airPollutionCl;
      ConstraintLayout airPollutionCl = ViewFinder.findChildViewById(id, rootView);
      if (airPollutionCl == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // Found as View, so this step only checks that the view is present, not what type it is.
      View checkBox = ViewFinder.findChildViewById(id, rootView);
      if (checkBox == null) {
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

      id = R.id.debtNst;
      NestedScrollView debtNst = ViewFinder.findChildViewById(id, rootView);
      if (debtNst == null) {
        break missingId;
      }

      id = R.id.fallTv;
      AppCompatTextView fallTv = ViewFinder.findChildViewById(id, rootView);
      if (fallTv == null) {
        break missingId;
      }

      id = R.id.historyBtn;
      AppCompatButton historyBtn = ViewFinder.findChildViewById(id, rootView);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.irText;
      AppCompatTextView irText = ViewFinder.findChildViewById(id, rootView);
      if (irText == null) {
        break missingId;
      }

      id = R.id.lastBillingDateTv;
      AppCompatTextView lastBillingDateTv = ViewFinder.findChildViewById(id, rootView);
      if (lastBillingDateTv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDebtTv;
      AppCompatTextView noDebtTv = ViewFinder.findChildViewById(id, rootView);
      if (noDebtTv == null) {
        break missingId;
      }

      id = R.id.nothingFoundTv;
      AppCompatTextView nothingFoundTv = ViewFinder.findChildViewById(id, rootView);
      if (nothingFoundTv == null) {
        break missingId;
      }

      id = R.id.otherCheckBox;
      AppCompatCheckBox otherCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (otherCheckBox == null) {
        break missingId;
      }

      id = R.id.payBtn;
      AppCompatButton payBtn = ViewFinder.findChildViewById(id, rootView);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.plateNumberFR;
      FrameLayout plateNumberFR = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberFR == null) {
        break missingId;
      }

      id = R.id.plateNumberFr;
      FrameLayout plateNumberFr = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberFr == null) {
        break missingId;
      }

      id = R.id.plateNumberText;
      AppCompatTextView plateNumberText = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.springTv;
      AppCompatTextView springTv = ViewFinder.findChildViewById(id, rootView);
      if (springTv == null) {
        break missingId;
      }

      id = R.id.summerTv;
      AppCompatTextView summerTv = ViewFinder.findChildViewById(id, rootView);
      if (summerTv == null) {
        break missingId;
      }

      // There is no separate lookup for the vehicleName field; this one view serves both fields.
      id = R.id.vehicleNameTv;
      AppCompatTextView vehicleNameTv = ViewFinder.findChildViewById(id, rootView);
      if (vehicleNameTv == null) {
        break missingId;
      }

      id = R.id.winterTv;
      AppCompatTextView winterTv = ViewFinder.findChildViewById(id, rootView);
      if (winterTv == null) {
        break missingId;
      }

      // vehicleNameTv appears twice, filling both vehicleName and vehicleNameTv with one object,
      // so text written through either field shows in the same line; since arguments map by
      // position, a view added here must be added to the constructor in the same place.
      return new AirPollutionViewBinding((LinearLayout) rootView, airPollutionCl, checkBox, clearButton, continueButton, debtNst, fallTv, historyBtn, irText, lastBillingDateTv, nestedScrollView, noDebtTv, nothingFoundTv, otherCheckBox, payBtn, plateNumberFR, plateNumberFr, plateNumberText, progressBar, springTv, summerTv, vehicleNameTv, vehicleNameTv, winterTv);
    }
    // getResourceName turns id back into its full resource name for the message; the exception is
    // a NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
