/*
 * Binds the annual-toll screen's views into typed fields, reached through inflate, bind or a
 * public constructor taking sixteen views. bind looks up every required child in a fixed order and
 * throws on the first one missing; the public constructor instead looks up the remaining views
 * itself and forwards everything to the private constructor. Both paths share the same aliasing,
 * so a change made through deductTv, messageTv or payTv lands on one button, and one made through
 * inputEt or amountEt on one field. primaryProxy and secondaryProxy have no ids of their own and
 * are found by the kindSwitch and amountSwitch ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.beldenia.ui.view.CurrencyEditText;

/** View binding for {@code R.layout.fragment_annual_toll}. */
public final class AnnualTollBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind searches under this same view for every child it stores.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrencyEditText amountEt;

  @NonNull
  public final LinearLayout amountLl;

  @NonNull
  public final AppCompatRadioButton completeRb;

  @NonNull
  public final LinearLayout completeRl;

  @NonNull
  public final ConstraintLayout dataCl;

  @NonNull
  public final RecyclerView detailsRv;

  @NonNull
  public final AppCompatImageView dropdownIv;

  @NonNull
  public final AppCompatRadioButton partialRb;

  @NonNull
  public final LinearLayout partialRl;

  @NonNull
  public final AppCompatButton payTv;

  @NonNull
  public final RelativeLayout paymentRl;

  @NonNull
  public final AppCompatTextView plateFirstPartTv;

  /**
   * Distinct from plateNumberFr below: Java identifiers are case-sensitive, so the two fields come
   * from two different ids and bind requires both.
   */
  @NonNull
  public final FrameLayout plateNumberFR;

  @NonNull
  public final AppCompatTextView plateSecondPartTv;

  @NonNull
  public final AppCompatTextView vehicleNameTv;

  @NonNull
  public final SwitchCompat amountSwitch;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Both construction paths pass payTv here, so text or listeners set through deductTv act on the
   * payTv button itself.
   */
  @NonNull
  public final AppCompatButton deductTv;

  @NonNull
  public final AppCompatButton dispatchBtn;

  @NonNull
  public final AppCompatButton firstBtn;

  /**
   * Both paths pass amountEt here, so anything set or cleared through inputEt happens on the
   * amount field.
   */
  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final AppCompatTextView irTv;

  @NonNull
  public final SwitchCompat kindSwitch;

  /**
   * A third reference to payTv in both paths; there is no separate view behind it.
   */
  @NonNull
  public final AppCompatButton messageTv;

  @NonNull
  public final AppCompatCheckBox otherCheckBox;

  @NonNull
  public final FrameLayout plateNumberFr;

  @NonNull
  public final AppCompatTextView plateNumberTv;

  /**
   * Found by R.id.kindSwitch in both paths and typed only as a plain View.
   */
  @NonNull
  public final View primaryProxy;

  @NonNull
  public final AppCompatButton secondBtn;

  /**
   * Found by R.id.amountSwitch, the id amountSwitch itself uses, and typed as a plain View.
   */
  @NonNull
  public final View secondaryProxy;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * Stores each argument as given, with no checks; the aliasing between fields comes entirely from
   * what the two callers in this class pass.
   */
  private AnnualTollBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyEditText amountEt,
      @NonNull LinearLayout amountLl,
      @NonNull AppCompatRadioButton completeRb,
      @NonNull LinearLayout completeRl,
      @NonNull ConstraintLayout dataCl,
      @NonNull RecyclerView detailsRv,
      @NonNull AppCompatImageView dropdownIv,
      @NonNull AppCompatRadioButton partialRb,
      @NonNull LinearLayout partialRl,
      @NonNull AppCompatButton payTv,
      @NonNull RelativeLayout paymentRl,
      @NonNull AppCompatTextView plateFirstPartTv,
      @NonNull FrameLayout plateNumberFR,
      @NonNull AppCompatTextView plateSecondPartTv,
      @NonNull AppCompatTextView vehicleNameTv,
      @NonNull SwitchCompat amountSwitch,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatButton clearButton,
      @NonNull AppCompatButton continueButton,
      @NonNull AppCompatButton deductTv,
      @NonNull AppCompatButton dispatchBtn,
      @NonNull AppCompatButton firstBtn,
      @NonNull AppCompatEditText inputEt,
      @NonNull AppCompatTextView irTv,
      @NonNull SwitchCompat kindSwitch,
      @NonNull AppCompatButton messageTv,
      @NonNull AppCompatCheckBox otherCheckBox,
      @NonNull FrameLayout plateNumberFr,
      @NonNull AppCompatTextView plateNumberTv,
      @NonNull View primaryProxy,
      @NonNull AppCompatButton secondBtn,
      @NonNull View secondaryProxy,
      @NonNull AppCompatButton sendBtn,
      @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.amountLl = amountLl;
    this.completeRb = completeRb;
    this.completeRl = completeRl;
    this.dataCl = dataCl;
    this.detailsRv = detailsRv;
    this.dropdownIv = dropdownIv;
    this.partialRb = partialRb;
    this.partialRl = partialRl;
    this.payTv = payTv;
    this.paymentRl = paymentRl;
    this.plateFirstPartTv = plateFirstPartTv;
    this.plateNumberFR = plateNumberFR;
    this.plateSecondPartTv = plateSecondPartTv;
    this.vehicleNameTv = vehicleNameTv;
    this.amountSwitch = amountSwitch;
    this.checkBox = checkBox;
    this.clearButton = clearButton;
    this.continueButton = continueButton;
    this.deductTv = deductTv;
    this.dispatchBtn = dispatchBtn;
    this.firstBtn = firstBtn;
    this.inputEt = inputEt;
    this.irTv = irTv;
    this.kindSwitch = kindSwitch;
    this.messageTv = messageTv;
    this.otherCheckBox = otherCheckBox;
    this.plateNumberFr = plateNumberFr;
    this.plateNumberTv = plateNumberTv;
    this.primaryProxy = primaryProxy;
    this.secondBtn = secondBtn;
    this.secondaryProxy = secondaryProxy;
    this.sendBtn = sendBtn;
    this.submitBtn = submitBtn;
  }

  /**
   * The order the inflater that builds this binding passes its views in. inputEt, the field that
   * switching «پرداخت کامل» on empties, is the amount field the user types in (amountEt).
   * deductTv and messageTv, where a typed amount and switching «پرداخت کامل» on write the
   * deduction, are the deduction line the inquiry writes (payTv): one line that reads what
   * «پرداخت» takes.
   */
  public AnnualTollBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyEditText amountEt,
      @NonNull LinearLayout amountLl,
      @NonNull AppCompatRadioButton completeRb,
      @NonNull LinearLayout completeRl,
      @NonNull ConstraintLayout dataCl,
      @NonNull RecyclerView detailsRv,
      @NonNull AppCompatImageView dropdownIv,
      @NonNull AppCompatRadioButton partialRb,
      @NonNull LinearLayout partialRl,
      @NonNull AppCompatButton payTv,
      @NonNull RelativeLayout paymentRl,
      @NonNull AppCompatTextView plateFirstPartTv,
      @NonNull FrameLayout plateNumberFR,
      @NonNull AppCompatTextView plateSecondPartTv,
      @NonNull AppCompatTextView vehicleNameTv) {
    // The sixteen given views go first in private-constructor order; the other slots are filled by
    // lookups under rootView, except the aliased ones, which reuse payTv and amountEt. This path
    // does not itself check lookup results for null; bind is the path that names missing views.
    this(rootView,
        amountEt,
        amountLl,
        completeRb,
        completeRl,
        dataCl,
        detailsRv,
        dropdownIv,
        partialRb,
        partialRl,
        payTv,
        paymentRl,
        plateFirstPartTv,
        plateNumberFR,
        plateSecondPartTv,
        vehicleNameTv,
        ViewFinder.<SwitchCompat>findChildViewById(R.id.amountSwitch, rootView),
        ViewFinder.<AppCompatCheckBox>findChildViewById(R.id.checkBox, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.clearButton, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.continueButton, rootView),
        payTv,
        ViewFinder.<AppCompatButton>findChildViewById(R.id.dispatchBtn, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.firstBtn, rootView),
        amountEt,
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.irTv, rootView),
        ViewFinder.<SwitchCompat>findChildViewById(R.id.kindSwitch, rootView),
        payTv,
        ViewFinder.<AppCompatCheckBox>findChildViewById(R.id.otherCheckBox, rootView),
        ViewFinder.<FrameLayout>findChildViewById(R.id.plateNumberFr, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.plateNumberTv, rootView),
        ViewFinder.<View>findChildViewById(R.id.kindSwitch, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.secondBtn, rootView),
        ViewFinder.<View>findChildViewById(R.id.amountSwitch, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.sendBtn, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.submitBtn, rootView));
  }

  /**
   * Returns the root bind cast from the inflated view, so the layout must keep a ConstraintLayout
   * at its top.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualTollBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualTollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is handed to the inflater even when not attaching, letting it build the root's layout
    // params; with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_annual_toll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callable directly on a view inflated elsewhere, as long as it holds all required ids and has a
   * ConstraintLayout root.
   */
  @NonNull
  public static AnnualTollBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the absent view; for example
    // if dataCl is missing, the message names dataCl and nothing from detailsRv on is looked up.
    // The order is mostly alphabetical by id name, and that order, not field order, decides which
    // missing view is reported.
    missingId: {
      id = R.id.amountEt;
      CurrencyEditText amountEt = ViewFinder.findChildViewById(id, rootView);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amountLl;
      LinearLayout amountLl = ViewFinder.findChildViewById(id, rootView);
      if (amountLl == null) {
        break missingId;
      }

      id = R.id.amountSwitch;
      SwitchCompat amountSwitch = ViewFinder.findChildViewById(id, rootView);
      if (amountSwitch == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewFinder.findChildViewById(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatButton clearButton = ViewFinder.findChildViewById(id, rootView);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.completeRb;
      AppCompatRadioButton completeRb = ViewFinder.findChildViewById(id, rootView);
      if (completeRb == null) {
        break missingId;
      }

      id = R.id.completeRl;
      LinearLayout completeRl = ViewFinder.findChildViewById(id, rootView);
      if (completeRl == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewFinder.findChildViewById(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dataCl;
      ConstraintLayout dataCl = ViewFinder.findChildViewById(id, rootView);
      if (dataCl == null) {
        break missingId;
      }

      id = R.id.detailsRv;
      RecyclerView detailsRv = ViewFinder.findChildViewById(id, rootView);
      if (detailsRv == null) {
        break missingId;
      }

      id = R.id.dispatchBtn;
      AppCompatButton dispatchBtn = ViewFinder.findChildViewById(id, rootView);
      if (dispatchBtn == null) {
        break missingId;
      }

      id = R.id.dropdownIv;
      AppCompatImageView dropdownIv = ViewFinder.findChildViewById(id, rootView);
      if (dropdownIv == null) {
        break missingId;
      }

      id = R.id.firstBtn;
      AppCompatButton firstBtn = ViewFinder.findChildViewById(id, rootView);
      if (firstBtn == null) {
        break missingId;
      }

      // imageView is required but not stored: its absence fails bind, yet no field keeps it.
      // paymentMethodTitleTv and topCl below are checked the same way and likewise dropped.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewFinder.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.irTv;
      AppCompatTextView irTv = ViewFinder.findChildViewById(id, rootView);
      if (irTv == null) {
        break missingId;
      }

      id = R.id.kindSwitch;
      SwitchCompat kindSwitch = ViewFinder.findChildViewById(id, rootView);
      if (kindSwitch == null) {
        break missingId;
      }

      id = R.id.otherCheckBox;
      AppCompatCheckBox otherCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (otherCheckBox == null) {
        break missingId;
      }

      id = R.id.partialRb;
      AppCompatRadioButton partialRb = ViewFinder.findChildViewById(id, rootView);
      if (partialRb == null) {
        break missingId;
      }

      id = R.id.partialRl;
      LinearLayout partialRl = ViewFinder.findChildViewById(id, rootView);
      if (partialRl == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTv;
      AppCompatTextView paymentMethodTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (paymentMethodTitleTv == null) {
        break missingId;
      }

      id = R.id.paymentRl;
      RelativeLayout paymentRl = ViewFinder.findChildViewById(id, rootView);
      if (paymentRl == null) {
        break missingId;
      }

      id = R.id.payTv;
      AppCompatButton payTv = ViewFinder.findChildViewById(id, rootView);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.plateFirstPartTv;
      AppCompatTextView plateFirstPartTv = ViewFinder.findChildViewById(id, rootView);
      if (plateFirstPartTv == null) {
        break missingId;
      }

      id = R.id.plateNumberFR;
      FrameLayout plateNumberFR = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberFR == null) {
        break missingId;
      }

      // A second id that differs from plateNumberFR only in case; both must be present.
      id = R.id.plateNumberFr;
      FrameLayout plateNumberFr = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberFr == null) {
        break missingId;
      }

      id = R.id.plateNumberTv;
      AppCompatTextView plateNumberTv = ViewFinder.findChildViewById(id, rootView);
      if (plateNumberTv == null) {
        break missingId;
      }

      id = R.id.plateSecondPartTv;
      AppCompatTextView plateSecondPartTv = ViewFinder.findChildViewById(id, rootView);
      if (plateSecondPartTv == null) {
        break missingId;
      }

      // kindSwitch was already found above; this second lookup by the same id fills primaryProxy,
      // and a null here still reports kindSwitch in the exception.
      id = R.id.kindSwitch;
      View primaryProxy = ViewFinder.findChildViewById(id, rootView);
      if (primaryProxy == null) {
        break missingId;
      }

      // Likewise the amountSwitch id is looked up again, this time for secondaryProxy.
      id = R.id.amountSwitch;
      View secondaryProxy = ViewFinder.findChildViewById(id, rootView);
      if (secondaryProxy == null) {
        break missingId;
      }

      id = R.id.secondBtn;
      AppCompatButton secondBtn = ViewFinder.findChildViewById(id, rootView);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      AppCompatButton sendBtn = ViewFinder.findChildViewById(id, rootView);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.topCl;
      ConstraintLayout topCl = ViewFinder.findChildViewById(id, rootView);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.vehicleNameTv;
      AppCompatTextView vehicleNameTv = ViewFinder.findChildViewById(id, rootView);
      if (vehicleNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the cast requires a ConstraintLayout root.
      // payTv fills the payTv, deductTv and messageTv slots, and amountEt fills both amountEt and
      // inputEt, matching the public constructor's aliasing.
      return new AnnualTollBinding((ConstraintLayout) rootView, amountEt, amountLl, completeRb, completeRl, dataCl, detailsRv, dropdownIv, partialRb, partialRl, payTv, paymentRl, plateFirstPartTv, plateNumberFR, plateSecondPartTv, vehicleNameTv, amountSwitch, checkBox, clearButton, continueButton, payTv, dispatchBtn, firstBtn, amountEt, irTv, kindSwitch, payTv, otherCheckBox, plateNumberFr, plateNumberTv, primaryProxy, secondBtn, secondaryProxy, sendBtn, submitBtn);
    }
    // id is the last one assigned, which is the first view found missing; getResourceName turns it
    // into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
