/*
 * Animator listener that calls bar.d() when the animation ends. Start, cancel and repeat events do
 * nothing, because they keep AnimatorListenerAdapter's empty defaults.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarHideListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.d();
    }
}
