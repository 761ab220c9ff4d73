/*
 * Wraps the views of the increase-credit layout so callers reach them as typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds each required child under the
 * root, stops at the first one absent and throws with its resource name, or else builds the
 * binding with the root cast to LinearLayout. Fields are set once in the private constructor and
 * never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.ui.view.CurrencyEditText;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_increase_credit}. */
public final class AmountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurrencyEditText amountEdt;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final RecyclerView amountsRv;

  @NonNull
  public final RecyclerView banksRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView valueText;

  private AmountViewBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencyEditText amountEdt,
      @NonNull AppCompatTextView amountTv,
      @NonNull RecyclerView amountsRv,
      @NonNull RecyclerView banksRv,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.amountEdt = amountEdt;
    this.amountTv = amountTv;
    this.amountsRv = amountsRv;
    this.banksRv = banksRv;
    this.recyclerView = recyclerView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent goes to the inflater even when not attaching so LayoutInflater can derive the root's
    // layout params from it; attachToParent true needs a non-null parent, since addView is then
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_increase_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Every step sets id before its lookup, so when a null result breaks out, id still holds the
    // view that was missing; for example an absent amountsRv leaves id at R.id.amountsRv, and
    // amountTv is never looked up.
    missingId: {
      id = R.id.amountEdt;
      CurrencyEditText amountEdt = ViewFinder.findChildViewById(id, rootView);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.amountsRv;
      RecyclerView amountsRv = ViewFinder.findChildViewById(id, rootView);
      if (amountsRv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewFinder.findChildViewById(id, rootView);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.banksRv;
      RecyclerView banksRv = ViewFinder.findChildViewById(id, rootView);
      if (banksRv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.valueText;
      AppCompatTextView valueText = ViewFinder.findChildViewById(id, rootView);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the layout's root
      // to be a LinearLayout, and arguments follow constructor order, not lookup order.
      return new AmountViewBinding((LinearLayout) rootView, amountEdt, amountTv, amountsRv, banksRv, recyclerView, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
