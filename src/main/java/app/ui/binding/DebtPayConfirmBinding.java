/*
 * Binds the dialog_confirm_debt_pay layout under a ConstraintLayout root. bind requires eleven
 * ids, checked in alphabetical order of id name, but passes only six views and the root to the
 * public constructor. The other five (date, debt, first, last and titleTv) are only checked for
 * presence. inflate builds the tree and routes it through the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_confirm_debt_pay}. */
public final class DebtPayConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatTextView debtTv;

  @NonNull
  public final AppCompatTextView firstTv;

  @NonNull
  public final AppCompatTextView lastTv;

  /**
   * Takes the root as its last parameter, not its first. noTv and yesTv share a type, as do the
   * four AppCompatTextView parameters, so arguments swapped within either group compile without
   * error.
   */
  public DebtPayConfirmBinding(@NonNull TextView noTv,
      @NonNull TextView yesTv,
      @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatTextView debtTv,
      @NonNull AppCompatTextView firstTv,
      @NonNull AppCompatTextView lastTv,
      @NonNull ConstraintLayout rootView) {
    this.noTv = noTv;
    this.yesTv = yesTv;
    this.dateTv = dateTv;
    this.debtTv = debtTv;
    this.firstTv = firstTv;
    this.lastTv = lastTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebtPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. The addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_debt_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtPayConfirmBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view. For
    // example, with both dateTv and noTv absent, dateTv is reported because the date-prefixed ids
    // come first.
    missingId: {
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

      id = R.id.debt;
      AppCompatTextView debt = ViewFinder.findChildViewById(id, rootView);
      if (debt == null) {
        break missingId;
      }

      id = R.id.debtTv;
      AppCompatTextView debtTv = ViewFinder.findChildViewById(id, rootView);
      if (debtTv == null) {
        break missingId;
      }

      id = R.id.first;
      AppCompatTextView first = ViewFinder.findChildViewById(id, rootView);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstTv;
      AppCompatTextView firstTv = ViewFinder.findChildViewById(id, rootView);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.last;
      AppCompatTextView last = ViewFinder.findChildViewById(id, rootView);
      if (last == null) {
        break missingId;
      }

      id = R.id.lastTv;
      AppCompatTextView lastTv = ViewFinder.findChildViewById(id, rootView);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewFinder.findChildViewById(id, rootView);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = ViewFinder.findChildViewById(id, rootView);
      if (yesTv == null) {
        break missingId;
      }

      // The root goes last, matching the constructor, and is cast to ConstraintLayout; a root of
      // another type throws ClassCastException here.
      return new DebtPayConfirmBinding(noTv, yesTv, dateTv, debtTv, firstTv, lastTv, (ConstraintLayout) rootView);
    }
    // getResourceName converts the failing integer id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
