/*
 * Gives screen code typed access to the views of the fragment_package_details layout: a count
 * input, goods and weight labels, their containers and a confirm button. inflate builds the layout
 * and passes its root to bind. bind looks up ten views by id in a fixed order and passes them to
 * the private constructor, filling two of the plain View fields with labels that also have typed
 * fields. A null lookup ends bind with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_package_details}. */
public final class PackageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatEditText countInput;

  @NonNull
  public final AppCompatTextView goodTv;

  @NonNull
  public final RelativeLayout goodTypeRl;

  /**
   * Filled from the lookup of R.id.weightTv, so it is the weight label seen as a plain View, the
   * same object as weightTv.
   */
  @NonNull
  public final View loadTypeView;

  /**
   * Has its own id in bind and is typed only as View.
   */
  @NonNull
  public final View packageTypeView;

  @NonNull
  public final RelativeLayout packingTypeRl;

  /**
   * Filled from the lookup of R.id.goodTv, so it is the same object as goodTv, typed as plain
   * View.
   */
  @NonNull
  public final View vehicleTypeView;

  @NonNull
  public final AppCompatTextView weightTv;

  @NonNull
  public final RelativeLayout weightTypeRl;

  /**
   * Matched by position. Three View and three RelativeLayout parameters sit side by side, so
   * swapping two of them compiles and binds the wrong views.
   */
  private PackageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatEditText countInput,
      @NonNull AppCompatTextView goodTv,
      @NonNull RelativeLayout goodTypeRl,
      @NonNull View loadTypeView,
      @NonNull View packageTypeView,
      @NonNull RelativeLayout packingTypeRl,
      @NonNull View vehicleTypeView,
      @NonNull AppCompatTextView weightTv,
      @NonNull RelativeLayout weightTypeRl) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.countInput = countInput;
    this.goodTv = goodTv;
    this.goodTypeRl = goodTypeRl;
    this.loadTypeView = loadTypeView;
    this.packageTypeView = packageTypeView;
    this.packingTypeRl = packingTypeRl;
    this.vehicleTypeView = vehicleTypeView;
    this.weightTv = weightTv;
    this.weightTypeRl = weightTypeRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches the root afterwards, so bind receives the
   * layout's root and not the parent LayoutInflater would return. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static PackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break skips to the throw with id holding the failed step. For example, if confirmBtn and
    // countInput are found but goodTv is not, the message names goodTv.
    missingId: {
      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.countInput;
      AppCompatEditText countInput = ViewFinder.findChildViewById(id, rootView);
      if (countInput == null) {
        break missingId;
      }

      id = R.id.goodTv;
      AppCompatTextView goodTv = ViewFinder.findChildViewById(id, rootView);
      if (goodTv == null) {
        break missingId;
      }

      id = R.id.goodTypeRl;
      RelativeLayout goodTypeRl = ViewFinder.findChildViewById(id, rootView);
      if (goodTypeRl == null) {
        break missingId;
      }

      // The weight and goods labels are the views the screen checks for a choice.
      id = R.id.weightTv;
      View loadTypeView = ViewFinder.findChildViewById(id, rootView);
      if (loadTypeView == null) {
        break missingId;
      }

      id = R.id.packageTypeView;
      View packageTypeView = ViewFinder.findChildViewById(id, rootView);
      if (packageTypeView == null) {
        break missingId;
      }

      id = R.id.packingTypeRl;
      RelativeLayout packingTypeRl = ViewFinder.findChildViewById(id, rootView);
      if (packingTypeRl == null) {
        break missingId;
      }

      // goodTv was already found above, so a missing goodTv is always reported at its first
      // lookup, never here.
      id = R.id.goodTv;
      View vehicleTypeView = ViewFinder.findChildViewById(id, rootView);
      if (vehicleTypeView == null) {
        break missingId;
      }

      id = R.id.weightTv;
      AppCompatTextView weightTv = ViewFinder.findChildViewById(id, rootView);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weightTypeRl;
      RelativeLayout weightTypeRl = ViewFinder.findChildViewById(id, rootView);
      if (weightTypeRl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type ends in a
      // ClassCastException.
      return new PackageDetailsBinding((LinearLayout) rootView, confirmBtn, countInput, goodTv, goodTypeRl, loadTypeView, packageTypeView, packingTypeRl, vehicleTypeView, weightTv, weightTypeRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
