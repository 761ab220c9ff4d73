package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.animated_views}. */
public final class AnimatedViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View eighthView;

  @NonNull
  public final View fifthView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View seventhView;

  @NonNull
  public final View sixthView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View titleView;

  private AnimatedViewsBinding(@NonNull LinearLayout rootView,
      @NonNull View eighthView,
      @NonNull View fifthView,
      @NonNull View firstView,
      @NonNull View fourthView,
      @NonNull View secondView,
      @NonNull View seventhView,
      @NonNull View sixthView,
      @NonNull View thirdView,
      @NonNull View titleView) {
    this.rootView = rootView;
    this.eighthView = eighthView;
    this.fifthView = fifthView;
    this.firstView = firstView;
    this.fourthView = fourthView;
    this.secondView = secondView;
    this.seventhView = seventhView;
    this.sixthView = sixthView;
    this.thirdView = thirdView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.animated_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedViewsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.eighthView;
      View eighthView = ViewFinder.findChildViewById(id, rootView);
      if (eighthView == null) {
        break missingId;
      }

      id = R.id.fifthView;
      View fifthView = ViewFinder.findChildViewById(id, rootView);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewFinder.findChildViewById(id, rootView);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.fourthView;
      View fourthView = ViewFinder.findChildViewById(id, rootView);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewFinder.findChildViewById(id, rootView);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.seventhView;
      View seventhView = ViewFinder.findChildViewById(id, rootView);
      if (seventhView == null) {
        break missingId;
      }

      id = R.id.sixthView;
      View sixthView = ViewFinder.findChildViewById(id, rootView);
      if (sixthView == null) {
        break missingId;
      }

      id = R.id.thirdView;
      View thirdView = ViewFinder.findChildViewById(id, rootView);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      return new AnimatedViewsBinding((LinearLayout) rootView, eighthView, fifthView, firstView, fourthView, secondView, seventhView, sixthView, thirdView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
