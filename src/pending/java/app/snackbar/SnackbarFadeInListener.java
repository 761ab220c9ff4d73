/*
 * Animator listener that fades views c and d of the bar's SnackbarContentLayout in when the bar's
 * animation starts, and calls bar.d() when it ends. The cast throws ClassCastException if bar.d is
 * not a SnackbarContentLayout.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeInListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;


    public SnackbarFadeInListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ((SnackbarContentLayout) bar.d).c.setAlpha(0.0f);
        ((SnackbarContentLayout) bar.d).c.animate().alpha(1.0f).setDuration(180).setStartDelay(70).start();
        // Both views go from alpha 0 to 1 over 180 ms after a 70 ms delay, so they are fully
        // opaque 250 ms after the start. View d is touched only when VISIBLE, which leaves a
        // hidden d at its current alpha.
        if (((SnackbarContentLayout) bar.d).d.getVisibility() == View.VISIBLE) {
            ((SnackbarContentLayout) bar.d).d.setAlpha(0.0f);
            ((SnackbarContentLayout) bar.d).d.animate().alpha(1.0f).setDuration(180).setStartDelay(70).start();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.d();
    }
}
