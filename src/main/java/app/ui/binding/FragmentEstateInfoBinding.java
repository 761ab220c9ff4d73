/*
 * Binds the estate details screen, a LinearLayout root with seven text fields, five numbered
 * buttons, clear and continue buttons, two check views, a dropdown view and a zoomable image. bind
 * looks up all eighteen ids, keeps every view and throws naming the first that is absent. Both
 * inflate overloads end in bind, and the private constructor leaves bind as the only path to an
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.beldenia.ui.view.ZoomableImageViewClass;

/** View binding for {@code R.layout.fragment_estate_info}. */
public final class FragmentEstateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppCompatTextView areaTv;

  /**
   * Typed as plain View, so check-state methods need a cast; otherCheckBox is the typed checkbox.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Also a plain View; only View behavior is reachable through this field.
   */
  @NonNull
  public final View dropdownView;

  /**
   * A custom image view class from the app's own view package, found by id like the rest.
   */
  @NonNull
  public final ZoomableImageViewClass estateIv;

  /**
   * The five numbered buttons are declared in alphabetical order, so fifth comes before first
   * here; their order on screen is up to the layout.
   */
  @NonNull
  public final AppCompatButton fifthButton;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatTextView floorTv;

  @NonNull
  public final AppCompatButton fourthButton;

  @NonNull
  public final AppCompatTextView landIdTv;

  @NonNull
  public final AppCompatCheckBox otherCheckBox;

  @NonNull
  public final AppCompatTextView ownerStatusTv;

  @NonNull
  public final AppCompatTextView postalCodeTv;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Parameters follow the same alphabetical order as the fields and bind's lookups, so a new view
   * has to be added in all three places.
   */
  private FragmentEstateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTv,
      @NonNull AppCompatTextView areaTv,
      @NonNull View checkBox,
      @NonNull AppCompatButton clearButton,
      @NonNull AppCompatButton continueButton,
      @NonNull View dropdownView,
      @NonNull ZoomableImageViewClass estateIv,
      @NonNull AppCompatButton fifthButton,
      @NonNull AppCompatButton firstButton,
      @NonNull AppCompatTextView floorTv,
      @NonNull AppCompatButton fourthButton,
      @NonNull AppCompatTextView landIdTv,
      @NonNull AppCompatCheckBox otherCheckBox,
      @NonNull AppCompatTextView ownerStatusTv,
      @NonNull AppCompatTextView postalCodeTv,
      @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.checkBox = checkBox;
    this.clearButton = clearButton;
    this.continueButton = continueButton;
    this.dropdownView = dropdownView;
    this.estateIv = estateIv;
    this.fifthButton = fifthButton;
    this.firstButton = firstButton;
    this.floorTv = floorTv;
    this.fourthButton = fourthButton;
    this.landIdTv = landIdTv;
    this.otherCheckBox = otherCheckBox;
    this.ownerStatusTv = ownerStatusTv;
    this.postalCodeTv = postalCodeTv;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the parent's layout params apply; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_estate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstateInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Eighteen lookups run in alphabetical id order, and the first null breaks out with id still
    // set. For example, with floorTv and titleTv both missing, floorTv is reported, since it is
    // tenth of eighteen and titleTv is last.
    missingId: {
      id = R.id.addressTv;
      AppCompatTextView addressTv = ViewFinder.findChildViewById(id, rootView);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.areaTv;
      AppCompatTextView areaTv = ViewFinder.findChildViewById(id, rootView);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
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

      id = R.id.dropdownView;
      View dropdownView = ViewFinder.findChildViewById(id, rootView);
      if (dropdownView == null) {
        break missingId;
      }

      // The generic lookup's result is cast to ZoomableImageViewClass on assignment, so a view of
      // another type under this id throws ClassCastException instead of reaching the break.
      id = R.id.estateIv;
      ZoomableImageViewClass estateIv = ViewFinder.findChildViewById(id, rootView);
      if (estateIv == null) {
        break missingId;
      }

      id = R.id.fifthButton;
      AppCompatButton fifthButton = ViewFinder.findChildViewById(id, rootView);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.firstButton;
      AppCompatButton firstButton = ViewFinder.findChildViewById(id, rootView);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.floorTv;
      AppCompatTextView floorTv = ViewFinder.findChildViewById(id, rootView);
      if (floorTv == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      AppCompatButton fourthButton = ViewFinder.findChildViewById(id, rootView);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.landIdTv;
      AppCompatTextView landIdTv = ViewFinder.findChildViewById(id, rootView);
      if (landIdTv == null) {
        break missingId;
      }

      // A typed checkbox, unlike checkBox at the third lookup.
      id = R.id.otherCheckBox;
      AppCompatCheckBox otherCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (otherCheckBox == null) {
        break missingId;
      }

      id = R.id.ownerStatusTv;
      AppCompatTextView ownerStatusTv = ViewFinder.findChildViewById(id, rootView);
      if (ownerStatusTv == null) {
        break missingId;
      }

      id = R.id.postalCodeTv;
      AppCompatTextView postalCodeTv = ViewFinder.findChildViewById(id, rootView);
      if (postalCodeTv == null) {
        break missingId;
      }

      id = R.id.secondButton;
      AppCompatButton secondButton = ViewFinder.findChildViewById(id, rootView);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      AppCompatButton thirdButton = ViewFinder.findChildViewById(id, rootView);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // All eighteen found views go into the binding in field order; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentEstateInfoBinding((LinearLayout) rootView, addressTv, areaTv, checkBox, clearButton, continueButton, dropdownView, estateIv, fifthButton, firstButton, floorTv, fourthButton, landIdTv, otherCheckBox, ownerStatusTv, postalCodeTv, secondButton, thirdButton, titleTv);
    }
    // getResourceName yields the package:id/entry form placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
