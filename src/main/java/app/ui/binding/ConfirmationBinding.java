/*
 * Gives typed access to the views of the fragment_quaderen_confirmation layout, whose root is a
 * LinearLayout. inflate inflates the layout and passes its root to bind; callers that already have
 * a root can call bind directly. bind fetches nine required views through ViewFinder and stops
 * with an exception at the first one that is absent. When all nine are found it hands them to the
 * private constructor, which also fetches the pay button from the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_quaderen_confirmation}. */
public final class ConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it receives to LinearLayout, so any other root
   * type fails with a ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView goodText;

  @NonNull
  public final AppCompatTextView packagingText;

  @NonNull
  public final AppCompatTextView plateText;

  @NonNull
  public final AppCompatTextView priceText;

  /** The pay button (action 18 of ClickDispatcher). */
  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final RecyclerView receiversRv;

  @NonNull
  public final AppCompatTextView senderAddressText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView weightText;

  private ConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView goodText,
      @NonNull AppCompatTextView packagingText,
      @NonNull AppCompatTextView plateText,
      @NonNull AppCompatTextView priceText,
      @NonNull RecyclerView receiversRv,
      @NonNull AppCompatTextView senderAddressText,
      @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView weightText) {
    this.rootView = rootView;
    this.countText = countText;
    this.goodText = goodText;
    this.packagingText = packagingText;
    this.plateText = plateText;
    this.priceText = priceText;
    // payBtn is the only child field set from a lookup made here instead of from a parameter. bind
    // therefore never tests it, and the field holds whatever ViewFinder returns for R.id.payBtn.
    this.payBtn = ViewFinder.findChildViewById(R.id.payBtn, rootView);
    this.receiversRv = receiversRv;
    this.senderAddressText = senderAddressText;
    this.timeText = timeText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams
    // for the root. Attaching is done by hand below, so bind runs on the same root either way.
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_quaderen_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step assigns id before its lookup, so a break out of the labeled block leaves id
    // holding the view that came back null. Checks run in alphabetical order of id name: if both
    // plateText and timeText are absent, plateText is the one reported.
    missingId: {
      id = R.id.countText;
      AppCompatTextView countText = ViewFinder.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      id = R.id.goodText;
      AppCompatTextView goodText = ViewFinder.findChildViewById(id, rootView);
      if (goodText == null) {
        break missingId;
      }

      id = R.id.packagingText;
      AppCompatTextView packagingText = ViewFinder.findChildViewById(id, rootView);
      if (packagingText == null) {
        break missingId;
      }

      id = R.id.plateText;
      AppCompatTextView plateText = ViewFinder.findChildViewById(id, rootView);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewFinder.findChildViewById(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.receiversRv;
      RecyclerView receiversRv = ViewFinder.findChildViewById(id, rootView);
      if (receiversRv == null) {
        break missingId;
      }

      id = R.id.senderAddressText;
      AppCompatTextView senderAddressText = ViewFinder.findChildViewById(id, rootView);
      if (senderAddressText == null) {
        break missingId;
      }

      id = R.id.timeText;
      AppCompatTextView timeText = ViewFinder.findChildViewById(id, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.weightText;
      AppCompatTextView weightText = ViewFinder.findChildViewById(id, rootView);
      if (weightText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; returning here skips the throw that
      // follows the block.
      return new ConfirmationBinding((LinearLayout) rootView, countText, goodText, packagingText, plateText, priceText, receiversRv, senderAddressText, timeText, weightText);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message ends
    // with a readable name such as id/countText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
