/*
 * Plays an entry animation on a binding's nine views. Eight views start at scale 0 and 120 degrees
 * of rotation, then animate to full size and no rotation. Each starts 100 ms after the previous
 * one, and the title view scales in last.
 */
package app.callbacks;

import android.view.View;

import app.ui.binding.AnimatedViewsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewsAnimator extends Lambda implements Function1 {

    public ViewsAnimator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        AnimatedViewsBinding binding = (AnimatedViewsBinding) o;

        Intrinsics.checkParameterIsNotNull(binding, "$this$accessViews");
        View view1 = binding.firstView;
        view1.setScaleX(0.0f);
        view1.setScaleY(0.0f);
        // (-40) * (-3) = 120 degrees, the same starting rotation used for all eight views.
        view1.setRotation(((float) -40) * -3.0f);
        View view2 = binding.secondView;
        view2.setScaleX(0.0f);
        view2.setScaleY(0.0f);
        view2.setRotation(((float) -40) * -3.0f);
        View view3 = binding.thirdView;
        view3.setScaleX(0.0f);
        view3.setScaleY(0.0f);
        view3.setRotation(((float) -40) * -3.0f);
        View view4 = binding.fourthView;
        view4.setScaleX(0.0f);
        view4.setScaleY(0.0f);
        view4.setRotation(((float) -40) * -3.0f);
        View view5 = binding.fifthView;
        view5.setScaleX(0.0f);
        view5.setScaleY(0.0f);
        view5.setRotation(((float) -40) * -3.0f);
        View view6 = binding.sixthView;
        view6.setScaleX(0.0f);
        view6.setScaleY(0.0f);
        view6.setRotation(((float) -40) * -3.0f);
        View view7 = binding.seventhView;
        view7.setScaleX(0.0f);
        view7.setScaleY(0.0f);
        view7.setRotation(((float) -40) * -3.0f);
        View view8 = binding.eighthView;
        view8.setScaleX(0.0f);
        view8.setScaleY(0.0f);
        view8.setRotation(((float) -40) * -3.0f);
        // The title is only scaled down and never rotated.
        View view9 = binding.titleView;
        view9.setScaleX(0.0f);
        view9.setScaleY(0.0f);
        // Each animation lasts 700 ms; start delays rise from 100 ms to 800 ms in steps of 100 ms.
        view1.animate().setDuration(700).rotation(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(100).start();
        view2.animate().setDuration(700).rotation(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(200).start();
        view3.animate().setDuration(700).rotation(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(300).start();
        view4.animate().setDuration(700).rotation(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(400).start();
        view5.animate().setDuration(700).rotation(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(500).start();
        view6.animate().setDuration(700).rotation(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(600).start();
        view7.animate().setDuration(700).rotation(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(700).start();
        view8.animate().setDuration(700).rotation(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(800).start();
        // Starts at 1700 ms, after the eighth view ends at 800 + 700 = 1500 ms, and has no
        // rotation because none was set.
        view9.animate().setDuration(700).scaleX(1.0f).scaleY(1.0f).setStartDelay(1700).start();
        return Unit.INSTANCE;
    }
}
