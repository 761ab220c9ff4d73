/*
 * Binds the transaction-list screen: from and to date pickers, a tracking-code input, status and
 * transaction lists, a progress bar, an empty text and three action views. inflate creates the
 * tree and hands it to bind. bind requires all twelve children in a fixed order and keeps each one
 * as a field, so every field is non-null once binding succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_transaction_list}. */
public final class TransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fromDateLl;

  @NonNull
  public final AppCompatTextView fromDateTv;

  @NonNull
  public final AppCompatTextView noTransactionTv;

  @NonNull
  public final ProgressBar prgbar;

  /**
   * Typed as plain View, so any widget under this id is accepted and callers can use only View
   * methods without casting.
   */
  @NonNull
  public final View primaryActionView;

  @NonNull
  public final View secondaryActionView;

  /**
   * A separate RecyclerView from transactionRv, found under its own id.
   */
  @NonNull
  public final RecyclerView statusRv;

  @NonNull
  public final View tertiaryActionView;

  @NonNull
  public final LinearLayout toDateLl;

  @NonNull
  public final AppCompatTextView toDateTv;

  @NonNull
  public final AppCompatEditText trackingCodeEt;

  @NonNull
  public final RecyclerView transactionRv;

  /**
   * Private; each instance comes from bind with views that were actually found.
   */
  private TransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fromDateLl,
      @NonNull AppCompatTextView fromDateTv,
      @NonNull AppCompatTextView noTransactionTv,
      @NonNull ProgressBar prgbar,
      @NonNull View primaryActionView,
      @NonNull View secondaryActionView,
      @NonNull RecyclerView statusRv,
      @NonNull View tertiaryActionView,
      @NonNull LinearLayout toDateLl,
      @NonNull AppCompatTextView toDateTv,
      @NonNull AppCompatEditText trackingCodeEt,
      @NonNull RecyclerView transactionRv) {
    this.rootView = rootView;
    this.fromDateLl = fromDateLl;
    this.fromDateTv = fromDateTv;
    this.noTransactionTv = noTransactionTv;
    this.prgbar = prgbar;
    this.primaryActionView = primaryActionView;
    this.secondaryActionView = secondaryActionView;
    this.statusRv = statusRv;
    this.tertiaryActionView = tertiaryActionView;
    this.toDateLl = toDateLl;
    this.toDateTv = toDateTv;
    this.trackingCodeEt = trackingCodeEt;
    this.transactionRv = transactionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the view passed to bind is the layout root that it casts.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static TransactionListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // On a break, id still holds the id of the lookup that returned null, and the code after the
    // block reports it.
    missingId: {
      id = R.id.fromDateLl;
      LinearLayout fromDateLl = ViewFinder.findChildViewById(id, rootView);
      if (fromDateLl == null) {
        break missingId;
      }

      id = R.id.fromDateTv;
      AppCompatTextView fromDateTv = ViewFinder.findChildViewById(id, rootView);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.noTransactionTv;
      AppCompatTextView noTransactionTv = ViewFinder.findChildViewById(id, rootView);
      if (noTransactionTv == null) {
        break missingId;
      }

      id = R.id.prgbar;
      ProgressBar prgbar = ViewFinder.findChildViewById(id, rootView);
      if (prgbar == null) {
        break missingId;
      }

      // The three action views are looked up as plain View, so their widget type in the layout can
      // change without touching this code.
      id = R.id.primaryActionView;
      View primaryActionView = ViewFinder.findChildViewById(id, rootView);
      if (primaryActionView == null) {
        break missingId;
      }

      id = R.id.secondaryActionView;
      View secondaryActionView = ViewFinder.findChildViewById(id, rootView);
      if (secondaryActionView == null) {
        break missingId;
      }

      id = R.id.statusRv;
      RecyclerView statusRv = ViewFinder.findChildViewById(id, rootView);
      if (statusRv == null) {
        break missingId;
      }

      id = R.id.tertiaryActionView;
      View tertiaryActionView = ViewFinder.findChildViewById(id, rootView);
      if (tertiaryActionView == null) {
        break missingId;
      }

      id = R.id.toDateLl;
      LinearLayout toDateLl = ViewFinder.findChildViewById(id, rootView);
      if (toDateLl == null) {
        break missingId;
      }

      id = R.id.toDateTv;
      AppCompatTextView toDateTv = ViewFinder.findChildViewById(id, rootView);
      if (toDateTv == null) {
        break missingId;
      }

      // trackingCodeEt is the only editable field in this binding.
      id = R.id.trackingCodeEt;
      AppCompatEditText trackingCodeEt = ViewFinder.findChildViewById(id, rootView);
      if (trackingCodeEt == null) {
        break missingId;
      }
      id = R.id.transactionRv;
      RecyclerView transactionRv = ViewFinder.findChildViewById(id, rootView);
      if (transactionRv == null) {
        break missingId;
      }

      // Thirteen arguments in constructor order; statusRv and transactionRv share the type
      // RecyclerView, and fromDateTv, noTransactionTv and toDateTv share AppCompatTextView, so a
      // swap among them would compile unnoticed.
      return new TransactionListBinding((LinearLayout) rootView, fromDateLl, fromDateTv, noTransactionTv, prgbar, primaryActionView, secondaryActionView, statusRv, tertiaryActionView, toDateLl, toDateTv, trackingCodeEt, transactionRv);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
