/*
 * Animator listener that fades views c and d of the bar's SnackbarContentLayout out when the bar's
 * animation starts, and calls bar.c() when it ends. The cast throws ClassCastException if bar.d is
 * not a SnackbarContentLayout.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeOutListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;


    /**
     * The int argument is accepted but not stored.
     */
    public SnackbarFadeOutListener(BaseTransientBottomBar bar, int i) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ((SnackbarContentLayout) bar.d).c.setAlpha(1.0f);
        ((SnackbarContentLayout) bar.d).c.animate().alpha(0.0f).setDuration(180).setStartDelay(0).start();
        // Both views go from alpha 1 to 0 over 180 ms with no delay. View d fades only when
        // VISIBLE, so a hidden d keeps its alpha.
        if (((SnackbarContentLayout) bar.d).d.getVisibility() == View.VISIBLE) {
            ((SnackbarContentLayout) bar.d).d.setAlpha(1.0f);
            ((SnackbarContentLayout) bar.d).d.animate().alpha(0.0f).setDuration(180).setStartDelay(0).start();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.c();
    }
}
