package app.car.handlers;

import android.view.View;
import android.widget.ProgressBar;

import ir.elrira.ayannetworking.api.CallingState;

import app.functions.Function1;

import app.ui.binding.CarParkLocationBinding;

import unnamed.ViewUtils;

/**
 * Shows or hides the car-park screen's progress bar as the call's CallingState changes.
 */
public final class ProgressStateHandler extends ka.j_2 implements Function1 {
    public final CarParkLocationBinding binding;

    public ProgressStateHandler(CarParkLocationBinding carParkLocationBinding) {
        super(1);
        this.binding = carParkLocationBinding;
    }

    @Override
    public final Object invoke(Object o) {
        CallingState callingState = (CallingState) o;
        ka.i_2.f("it", callingState);
        // Branches on the declaration order of CallingState
        switch (callingState.ordinal()) {
            // Only ordinal 1 shows the bar. 0 and 2 hide it, and 3 also hides notValidZoneIdTv.
            // Reordering the enum constants silently changes this mapping.
            case 0:
            case 2:
                ProgressBar progressBar = this.binding.progressBar;
                ka.i_2.e("progressbar", progressBar);
                ViewUtils.hide(progressBar);
                break;
            case 1:
                ProgressBar progressBar2 = this.binding.progressBar;
                ka.i_2.e("progressbar", progressBar2);
                ViewUtils.show(progressBar2);
                break;
            case 3:
                ProgressBar progressBar3 = this.binding.progressBar;
                ka.i_2.e("progressbar", progressBar3);
                ViewUtils.hide(progressBar3);
                View notValidZoneIdTv = this.binding.notValidZoneIdTv;
                ka.i_2.e("notValidZoneIdTv", notValidZoneIdTv);
                ViewUtils.hide(notValidZoneIdTv);
                break;
            // Any other ordinal leaves the views as they are.
            default:
                break;
        }
        return y9.k_2.a;
    }
}
