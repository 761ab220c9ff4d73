/*
 * Binds the metro transaction history layout: a LinearLayout root, three text views (nameTv,
 * nothingFoundTv, numberTv) and the rv RecyclerView. bind resolves them in alphabetical order of
 * their names, which matches the constructor's parameter order, and returns a binding only when
 * all four exist; the first absent one aborts with a NullPointerException naming it.
 */
package com.beldenia.databinding;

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

/** View binding for {@code R.layout.fragment_metro_transaction_history}. */
public final class FragmentMetroTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView nothingFoundTv;

  @NonNull
  public final AppCompatTextView numberTv;

  @NonNull
  public final RecyclerView rv;

  private FragmentMetroTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView nothingFoundTv,
      @NonNull AppCompatTextView numberTv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.nothingFoundTv = nothingFoundTv;
    this.numberTv = numberTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetroTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetroTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params only; attachToParent true attaches
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_metro_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetroTransactionHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Example: nameTv and nothingFoundTv found, numberTv absent: id is R.id.numberTv at the break,
    // rv is never looked up, and the message names numberTv.
    missingId: {
      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nothingFoundTv;
      AppCompatTextView nothingFoundTv = ViewFinder.findChildViewById(id, rootView);
      if (nothingFoundTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      AppCompatTextView numberTv = ViewFinder.findChildViewById(id, rootView);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // The three text views share a type, so their argument order must match the constructor's or
      // the fields would silently point at the wrong views.
      return new FragmentMetroTransactionHistoryBinding((LinearLayout) rootView, nameTv, nothingFoundTv, numberTv, rv);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
