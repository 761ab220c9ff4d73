/*
 * Turns the bill row layout into a typed object: it inflates or takes the row's root view, finds
 * its image and text children once, and exposes them as fields so callers can fill the row without
 * more lookups. Both inflate overloads end in bind. bind checks each required child in a fixed
 * order and throws an exception that names the first one it cannot find. The barrier has to be
 * present, but the binding does not keep it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_estate_bill}. */
public final class RowEstateBillBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the given view to CardView, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView billIv;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final AppCompatImageView pdfIv;

  @NonNull
  public final AppCompatTextView showTv;

  @NonNull
  public final AppCompatTextView titleTv;

  public RowEstateBillBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView billIv,
      @NonNull AppCompatImageView deleteIv,
      @NonNull AppCompatImageView pdfIv,
      @NonNull AppCompatTextView showTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.billIv = billIv;
    this.deleteIv = deleteIv;
    this.pdfIv = pdfIv;
    this.showTv = showTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEstateBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEstateBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes attach false, and the view is added by hand below, so the parent
    // only supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_estate_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEstateBillBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view. For example, if deleteIv and titleTv are both absent, the message names
    // deleteIv, because it is checked first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewFinder.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.billIv;
      AppCompatImageView billIv = ViewFinder.findChildViewById(id, rootView);
      if (billIv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      AppCompatImageView deleteIv = ViewFinder.findChildViewById(id, rootView);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.pdfIv;
      AppCompatImageView pdfIv = ViewFinder.findChildViewById(id, rootView);
      if (pdfIv == null) {
        break missingId;
      }

      id = R.id.showTv;
      AppCompatTextView showTv = ViewFinder.findChildViewById(id, rootView);
      if (showTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      return new RowEstateBillBinding((CardView) rootView, billIv, deleteIv, pdfIv, showTv, titleTv);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message, so
    // the failure points at a layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
