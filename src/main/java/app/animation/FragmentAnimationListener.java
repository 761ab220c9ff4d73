/*
 * Tracks whether an Animation is running on its host fragment. It sets the host's animationEnabled
 * flag to true when the animation starts and back to false when it ends; repeats change nothing.
 */
package app.animation;

import android.view.animation.Animation;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final BaseBindingFragment<?> host;

    public FragmentAnimationListener(BaseBindingFragment<?> baseBindingFragment) {
        this.host = baseBindingFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        BaseBindingFragment<?> baseBindingFragment = this.host;
        baseBindingFragment.animationEnabled = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.host.animationEnabled = true;
    }
}
