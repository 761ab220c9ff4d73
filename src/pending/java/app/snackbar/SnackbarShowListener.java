/*
 * Animator listener that calls bar.c() when the animation ends. The other callbacks keep the
 * adapter's empty defaults.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarShowListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar bar, int i) {
        // The int argument is accepted but not stored.
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.c();
    }
}
