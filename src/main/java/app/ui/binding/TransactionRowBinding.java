/*
 * Binds one row of a transaction-history list, exposing the value text views for amount, date,
 * location, remaining amount and time. bind requires eleven children: each value view, the
 * matching label view and a Guideline. Only the value views and the time label are kept as fields,
 * so the other label views are checked for presence but are not reachable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_metro_transaction_history}. */
public final class TransactionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final AppCompatTextView remainingAmountTv;

  /**
   * Unlike the other label views, the one under R.id.time is kept as a field alongside timeTv.
   */
  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timeTv;

  /**
   * Public constructor: instances built here skip the presence checks bind performs.
   */
  public TransactionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTv,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView locationTv,
      @NonNull AppCompatTextView remainingAmountTv,
      @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.locationTv = locationTv;
    this.remainingAmountTv = remainingAmountTv;
    this.time = time;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the row root rather than parent.
    View root = inflater.inflate(R.layout.row_metro_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the row's ConstraintLayout root. Lookups run in pairs, label id before value
   * id, so a row missing both amount views reports amount.
   */
  @NonNull
  public static TransactionRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // amount, date, location and remainingAmount are required but not stored; only their Tv
      // counterparts become fields.
      id = R.id.amount;
      AppCompatTextView amount = ViewFinder.findChildViewById(id, rootView);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewFinder.findChildViewById(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewFinder.findChildViewById(id, rootView);
      if (dateTv == null) {
        break missingId;
      }

      // The Guideline must be present even though nothing here exposes it.
      id = R.id.guideline;
      Guideline guideline = ViewFinder.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewFinder.findChildViewById(id, rootView);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationTv;
      AppCompatTextView locationTv = ViewFinder.findChildViewById(id, rootView);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.remainingAmount;
      AppCompatTextView remainingAmount = ViewFinder.findChildViewById(id, rootView);
      if (remainingAmount == null) {
        break missingId;
      }

      id = R.id.remainingAmountTv;
      AppCompatTextView remainingAmountTv = ViewFinder.findChildViewById(id, rootView);
      if (remainingAmountTv == null) {
        break missingId;
      }

      // time is both checked and stored, the only label handled this way.
      id = R.id.time;
      AppCompatTextView time = ViewFinder.findChildViewById(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewFinder.findChildViewById(id, rootView);
      if (timeTv == null) {
        break missingId;
      }

      // Both time and timeTv are AppCompatTextView and sit next to each other, so swapping them
      // here would compile.
      return new TransactionRowBinding((ConstraintLayout) rootView, amountTv, dateTv, locationTv, remainingAmountTv, time, timeTv);
    }
    // Reports the id left in id by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
