/*
 * Binds the product chooser, a ConstraintLayout with a category list, confirm, clear and continue
 * buttons, a close icon and two check views. Two constructors build it. The private one takes
 * every view; the public four-argument one takes views in its caller's order and finds the other
 * four itself under the given root. bind checks eight ids and keeps seven views; it drops the
 * title, yet a layout without the title is still rejected. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_choose_product}. */
public final class FragmentChooseProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final RecyclerView chooseCategoryRv;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * A typed checkbox, unlike checkBox above.
   */
  @NonNull
  public final AppCompatCheckBox otherCheckBox;

  /**
   * The root is the third parameter, not the first, to match the public overload's order.
   */
  private FragmentChooseProductBinding(@NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatImageView closeIv,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseCategoryRv,
      @NonNull View checkBox,
      @NonNull AppCompatButton clearButton,
      @NonNull AppCompatButton continueButton,
      @NonNull AppCompatCheckBox otherCheckBox) {
    this.confirmBtn = confirmBtn;
    this.closeIv = closeIv;
    this.rootView = rootView;
    this.chooseCategoryRv = chooseCategoryRv;
    this.checkBox = checkBox;
    this.clearButton = clearButton;
    this.continueButton = continueButton;
    this.otherCheckBox = otherCheckBox;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public FragmentChooseProductBinding(@NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatImageView closeIv,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseCategoryRv) {
    // The four extra views are found by id under rootView and passed on as the lookup returns
    // them; only bind checks each for presence before building.
    this(confirmBtn,
        closeIv,
        rootView,
        chooseCategoryRv,
        ViewFinder.<View>findChildViewById(R.id.checkBox, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.clearButton, rootView),
        ViewFinder.<AppCompatButton>findChildViewById(R.id.continueButton, rootView),
        ViewFinder.<AppCompatCheckBox>findChildViewById(R.id.otherCheckBox, rootView));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; an attach request then adds the root to parent, which must not be null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_choose_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseProductBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The first missing view ends the block with id still naming it. For example, a layout missing
    // both clearButton and otherCheckBox reports clearButton, since it is checked third and
    // otherCheckBox seventh.
    missingId: {
      id = R.id.checkBox;
      View checkBox = ViewFinder.findChildViewById(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.chooseCategoryRv;
      RecyclerView chooseCategoryRv = ViewFinder.findChildViewById(id, rootView);
      if (chooseCategoryRv == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatButton clearButton = ViewFinder.findChildViewById(id, rootView);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewFinder.findChildViewById(id, rootView);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewFinder.findChildViewById(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.otherCheckBox;
      AppCompatCheckBox otherCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (otherCheckBox == null) {
        break missingId;
      }

      // Required but not kept: the view is found only to confirm that the layout has it.
      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new FragmentChooseProductBinding(confirmBtn, closeIv, (ConstraintLayout) rootView, chooseCategoryRv, checkBox, clearButton, continueButton, otherCheckBox);
    }
    // The full resource name, in package:id/entry form, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
