/*
 * Wraps the inflated error layout, whose root is a LinearLayout, together with its dismissTv text
 * view. Either inflate overload inflates the layout and hands the root to bind, which looks up
 * dismissTv and throws NullPointerException naming that ID if the lookup returns null.
 */
package com.beldenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.activity_error}. */
public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dismissTv;

  private ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dismissTv) {
    this.rootView = rootView;
    this.dismissTv = dismissTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent only supply layout params for the root; attaching is done
    // below when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    AppCompatTextView dismissTv = ViewFinder.findChildViewById(R.id.dismissTv, rootView);
    // A missing dismissTv fails here at bind time, not later when a caller touches the field.
    if (dismissTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dismissTv)));
    }
    return new ActivityErrorBinding((LinearLayout) rootView, dismissTv);
  }
}
