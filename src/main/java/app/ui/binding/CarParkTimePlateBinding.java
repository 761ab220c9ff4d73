/*
 * Builds a typed view holder for R.layout.fragment_car_park_time_plate by two separate paths.
 * inflate builds the tree and calls bind, which checks 27 ids in alphabetical order. If any is
 * absent, bind throws a NullPointerException naming the first one missing. Otherwise it passes 19
 * of the views to the private constructor; the other eight must exist but are not stored. The
 * public constructor instead takes the root and five views from its caller and looks up the
 * remaining 14 on the root, without the presence checks bind makes. Both paths end in the private
 * constructor, which only assigns fields.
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

/** View binding for {@code R.layout.fragment_car_park_time_plate}. */
public final class CarParkTimePlateBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all 27 lookups pass, so a layout with
   * another root class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five fields from locationInfoTv to selectDurationTv are the ones the public constructor
   * receives directly from its caller.
   */
  @NonNull
  public final AppCompatTextView locationInfoTv;

  @NonNull
  public final AppCompatButton nextStepBtn;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView selectCarTv;

  @NonNull
  public final AppCompatTextView selectDurationTv;

  /**
   * This field and the ones below are filled from bind's own lookups, or, in the public
   * constructor, from ViewFinder lookups on the root.
   */
  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText durationEt;

  @NonNull
  public final AppCompatTextView durationTv;

  @NonNull
  public final AppCompatTextView inputText;

  @NonNull
  public final AppCompatTextView noVehicleTv;

  @NonNull
  public final AppCompatEditText plateInputEt;

  @NonNull
  public final AppCompatTextView plateTv;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView provinceTv;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatButton tokenButton;

  @NonNull
  public final AppCompatTextView typeTv;

  @NonNull
  public final AppCompatTextView vehicleNameTv;

  /**
   * The parameter order differs from bind's lookup order. The five directly passed views come
   * first and the rest follow alphabetically, so bind rearranges its locals when calling this.
   */
  private CarParkTimePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView locationInfoTv,
      @NonNull AppCompatButton nextStepBtn,
      @NonNull AppCompatTextView priceTv,
      @NonNull AppCompatTextView selectCarTv,
      @NonNull AppCompatTextView selectDurationTv,
      @NonNull AppCompatButton backButton,
      @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatEditText durationEt,
      @NonNull AppCompatTextView durationTv,
      @NonNull AppCompatTextView inputText,
      @NonNull AppCompatTextView noVehicleTv,
      @NonNull AppCompatEditText plateInputEt,
      @NonNull AppCompatTextView plateTv,
      @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView provinceTv,
      @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatButton tokenButton,
      @NonNull AppCompatTextView typeTv,
      @NonNull AppCompatTextView vehicleNameTv) {
    this.rootView = rootView;
    this.locationInfoTv = locationInfoTv;
    this.nextStepBtn = nextStepBtn;
    this.priceTv = priceTv;
    this.selectCarTv = selectCarTv;
    this.selectDurationTv = selectDurationTv;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.durationEt = durationEt;
    this.durationTv = durationTv;
    this.inputText = inputText;
    this.noVehicleTv = noVehicleTv;
    this.plateInputEt = plateInputEt;
    this.plateTv = plateTv;
    this.priceText = priceText;
    this.provinceTv = provinceTv;
    this.submitBtn = submitBtn;
    this.tokenButton = tokenButton;
    this.typeTv = typeTv;
    this.vehicleNameTv = vehicleNameTv;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public CarParkTimePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView locationInfoTv,
      @NonNull AppCompatButton nextStepBtn,
      @NonNull AppCompatTextView priceTv,
      @NonNull AppCompatTextView selectCarTv,
      @NonNull AppCompatTextView selectDurationTv) {
    // Delegates with the five given views and looks up the other fourteen on rootView, evaluated
    // left to right in argument order. Each type witness fixes the class the generic lookup
    // returns. Nothing here tests the results, so this path raises no missing-view exception of
    // its own.
    this(rootView,
        locationInfoTv,
        nextStepBtn,
        priceTv,
        selectCarTv,
        selectDurationTv,
        ViewFinder.<AppCompatButton>findChildViewById(R.id.backButton, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.confirmButton, rootView),
        ViewFinder.<AppCompatEditText>findChildViewById(R.id.durationEt, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.durationTv, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.inputText, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.noVehicleTv, rootView),
        ViewFinder.<AppCompatEditText>findChildViewById(R.id.plateInputEt, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.plateTv, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.priceText, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.provinceTv, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.submitBtn, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.tokenButton, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.typeTv, rootView),
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.vehicleNameTv, rootView));
  }

  /**
   * Narrows the return type to ConstraintLayout, the class bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarParkTimePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarParkTimePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the layout itself for bind. The root is then attached manually only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_park_time_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarParkTimePlateBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run in alphabetical order of id name, not in field order, so the exception names the
    // alphabetically first missing id. Example: if both duration and zeroDivider are absent, the
    // break happens at duration, and the message names it.
    missingId: {
      id = R.id.backButton;
      AppCompatButton backButton = ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewFinder.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      // duration is checked for presence only. It has no field, so the layout must contain it even
      // though the binding never exposes it.
      id = R.id.duration;
      AppCompatTextView duration = ViewFinder.findChildViewById(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationEt;
      AppCompatEditText durationEt = ViewFinder.findChildViewById(id, rootView);
      if (durationEt == null) {
        break missingId;
      }

      id = R.id.durationTv;
      AppCompatTextView durationTv = ViewFinder.findChildViewById(id, rootView);
      if (durationTv == null) {
        break missingId;
      }

      // The dividers checked here and further down are also required but not stored. Removing any
      // of them from the layout makes bind throw.
      id = R.id.firstDivider;
      AppCompatImageView firstDivider = ViewFinder.findChildViewById(id, rootView);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      AppCompatImageView fourthDivider = ViewFinder.findChildViewById(id, rootView);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.inputText;
      AppCompatTextView inputText = ViewFinder.findChildViewById(id, rootView);
      if (inputText == null) {
        break missingId;
      }

      // locationInfo and locationInfoTv are distinct ids; only locationInfoTv becomes a field.
      id = R.id.locationInfo;
      AppCompatTextView locationInfo = ViewFinder.findChildViewById(id, rootView);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.locationInfoTv;
      AppCompatTextView locationInfoTv = ViewFinder.findChildViewById(id, rootView);
      if (locationInfoTv == null) {
        break missingId;
      }

      id = R.id.nextStepBtn;
      AppCompatButton nextStepBtn = ViewFinder.findChildViewById(id, rootView);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.noVehicleTv;
      AppCompatTextView noVehicleTv = ViewFinder.findChildViewById(id, rootView);
      if (noVehicleTv == null) {
        break missingId;
      }

      id = R.id.plateInputEt;
      AppCompatEditText plateInputEt = ViewFinder.findChildViewById(id, rootView);
      if (plateInputEt == null) {
        break missingId;
      }

      id = R.id.plateTv;
      AppCompatTextView plateTv = ViewFinder.findChildViewById(id, rootView);
      if (plateTv == null) {
        break missingId;
      }

      // price, priceText and priceTv must all exist, but only priceText and priceTv are kept.
      id = R.id.price;
      AppCompatTextView price = ViewFinder.findChildViewById(id, rootView);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewFinder.findChildViewById(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceTv;
      AppCompatTextView priceTv = ViewFinder.findChildViewById(id, rootView);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.provinceTv;
      AppCompatTextView provinceTv = ViewFinder.findChildViewById(id, rootView);
      if (provinceTv == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      AppCompatImageView secondDivider = ViewFinder.findChildViewById(id, rootView);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.selectCar;
      AppCompatTextView selectCar = ViewFinder.findChildViewById(id, rootView);
      if (selectCar == null) {
        break missingId;
      }

      id = R.id.selectCarTv;
      AppCompatTextView selectCarTv = ViewFinder.findChildViewById(id, rootView);
      if (selectCarTv == null) {
        break missingId;
      }

      id = R.id.selectDurationTv;
      AppCompatTextView selectDurationTv = ViewFinder.findChildViewById(id, rootView);
      if (selectDurationTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tokenButton;
      AppCompatButton tokenButton = ViewFinder.findChildViewById(id, rootView);
      if (tokenButton == null) {
        break missingId;
      }

      id = R.id.typeTv;
      AppCompatTextView typeTv = ViewFinder.findChildViewById(id, rootView);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.vehicleNameTv;
      AppCompatTextView vehicleNameTv = ViewFinder.findChildViewById(id, rootView);
      if (vehicleNameTv == null) {
        break missingId;
      }

      // Last check: zeroDivider sorts after every other id, so it is named in the exception only
      // when all other 26 views were found.
      id = R.id.zeroDivider;
      AppCompatImageView zeroDivider = ViewFinder.findChildViewById(id, rootView);
      if (zeroDivider == null) {
        break missingId;
      }

      // Arguments are rearranged into the constructor's parameter order, and the eight check-only
      // views are dropped here.
      return new CarParkTimePlateBinding((ConstraintLayout) rootView, locationInfoTv, nextStepBtn, priceTv, selectCarTv, selectDurationTv, backButton, confirmButton, durationEt, durationTv, inputText, noVehicleTv, plateInputEt, plateTv, priceText, provinceTv, submitBtn, tokenButton, typeTv, vehicleNameTv);
    }
    // id still holds the failed lookup's resource id, and getResourceName turns it into the full
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
