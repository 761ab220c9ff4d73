/*
 * Holds nine fixed references to the splash entrance views for an animator to drive; subclasses
 * supply them through the constructor and must implement getRoot themselves, since this abstract
 * class leaves it undefined.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The splash screen's entrance views, as app.callbacks.ViewsAnimator animates them:
 * {@link com.beldenia.databinding.ActivitySplashBinding} is this layout ({@code R.layout.activity_splash}).
 */
public abstract class AnimatedViewsBinding implements ViewBinding {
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

  /**
   * Parameters run first through eighth and then titleView, unlike the alphabetical field order
   * above, so subclasses must pass views by position in this sequence.
   */
  protected AnimatedViewsBinding(@NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView, @NonNull View fifthView,
      @NonNull View sixthView, @NonNull View seventhView, @NonNull View eighthView,
      @NonNull View titleView) {
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
    this.titleView = titleView;
  }
}
