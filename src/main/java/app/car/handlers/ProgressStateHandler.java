/*
 * Single-argument callback that maps each CallingState to the visibility of the car-park-location
 * progress bar, and in one state also of the invalid-zone message. It returns Unit for every
 * state.
 */
package app.car.handlers;

import android.view.View;
import android.widget.ProgressBar;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import app.ui.binding.CarParkLocationBinding;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressStateHandler extends Lambda implements Function1 {
    public final CarParkLocationBinding binding;

    public ProgressStateHandler(CarParkLocationBinding carParkLocationBinding) {
        super(1);
        this.binding = carParkLocationBinding;
    }

    @Override
    public final Object invoke(Object o) {
        CallingState callingState = (CallingState) o;
        Intrinsics.checkNotNullParameter(callingState, "it");
        // Branches on the declaration order of CallingState
        switch (callingState.ordinal()) {
            // Ordinals 0 and 2 only hide the progress bar and leave the zone message as it was.
            case 0:
            case 2:
                ProgressBar progressBar = this.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressbar");
                ViewUtils.hide(progressBar);
                break;
            // Ordinal 1 shows the progress bar.
            case 1:
                ProgressBar progressBar2 = this.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressbar");
                ViewUtils.show(progressBar2);
                break;
            // Ordinal 3 hides both the progress bar and the invalid-zone text.
            case 3:
                ProgressBar progressBar3 = this.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "progressbar");
                ViewUtils.hide(progressBar3);
                View notValidZoneIdTv = this.binding.notValidZoneIdTv;
                Intrinsics.checkNotNullExpressionValue(notValidZoneIdTv, "notValidZoneIdTv");
                ViewUtils.hide(notValidZoneIdTv);
                break;
            // Any later ordinal changes nothing. Reordering or adding CallingState constants
            // therefore changes this mapping.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
