/*
 * Gives typed access to the two views of the emergency history layout: a RecyclerView for the list
 * and a text view for the empty case, under a LinearLayout root. inflate creates the layout and
 * delegates to bind. bind returns a binding only when both views are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.fragment_emergency_history}. */
public final class EmergencyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView noTransactionTv;

  @NonNull
  public final RecyclerView transactionRv;

  private EmergencyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView noTransactionTv,
      @NonNull RecyclerView transactionRv) {
    this.rootView = rootView;
    this.noTransactionTv = noTransactionTv;
    this.transactionRv = transactionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emergency_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // noTransactionTv is searched first. If it is missing, id stays R.id.noTransactionTv and
    // transactionRv is never looked up; if only transactionRv is missing, id is
    // R.id.transactionRv.
    missingId: {
      id = R.id.noTransactionTv;
      AppCompatTextView noTransactionTv = ViewFinder.findChildViewById(id, rootView);
      if (noTransactionTv == null) {
        break missingId;
      }

      id = R.id.transactionRv;
      RecyclerView transactionRv = ViewFinder.findChildViewById(id, rootView);
      if (transactionRv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException.
      return new EmergencyHistoryBinding((LinearLayout) rootView, noTransactionTv, transactionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
