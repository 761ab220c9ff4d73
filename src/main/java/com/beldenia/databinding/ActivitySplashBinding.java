/*
 * Binds the splash layout. The constructor looks up nine views (firstView through eighthView and
 * titleView) and hands them to the AnimatedViewsBinding superclass, then keeps the LinearLayout
 * root and versionTv. bind adds no null checks of its own and goes straight to the constructor
 * after casting the root.
 */
package com.beldenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.appcompat.widget.AppCompatTextView;

/** View binding for {@code R.layout.activity_splash}. */
public final class ActivitySplashBinding extends app.ui.binding.AnimatedViewsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView versionTv;

  private ActivitySplashBinding(@NonNull LinearLayout rootView) {
    // Java requires the super call first, so these lookups run on the constructor argument before
    // the rootView field is assigned.
    super(ViewFinder.findChildViewById(R.id.firstView, rootView),
        ViewFinder.findChildViewById(R.id.secondView, rootView),
        ViewFinder.findChildViewById(R.id.thirdView, rootView),
        ViewFinder.findChildViewById(R.id.fourthView, rootView),
        ViewFinder.findChildViewById(R.id.fifthView, rootView),
        ViewFinder.findChildViewById(R.id.sixthView, rootView),
        ViewFinder.findChildViewById(R.id.seventhView, rootView),
        ViewFinder.findChildViewById(R.id.eighthView, rootView),
        ViewFinder.findChildViewById(R.id.titleView, rootView));
    this.rootView = rootView;
    // Looked up after the superclass views; whatever ViewFinder returns is stored as is.
    this.versionTv = ViewFinder.findChildViewById(R.id.versionTv, rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    return new ActivitySplashBinding((LinearLayout) rootView);
  }
}
