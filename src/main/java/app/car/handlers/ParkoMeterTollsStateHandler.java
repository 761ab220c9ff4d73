/*
 * Reacts to each calling-state change of the parking meter debt call. When the fragment's
 * requestId is anything but 1, invoke shows or hides the progress bar in the captured binding
 * according to the state's ordinal. When requestId is exactly 1, the state goes to the common
 * status of the captured call status, if one is set, and the local bar is left alone.
 */
package app.car.handlers;

import android.widget.ProgressBar;

import com.beldenia.model.api.ParkingMeterDebtOutput;
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.CallingState;

import app.ui.binding.ParkometerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;
import kotlin.Unit;

/**
 * Handles loading states for parking meter tolls screen.
 */
public final class ParkoMeterTollsStateHandler extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment fragment;
    public final ParkometerBinding binding;
    public final AyanCallStatus<ParkingMeterDebtOutput> status;

    public ParkoMeterTollsStateHandler(
            ParkoMeterTollsFragment fragment,
            ParkometerBinding binding,
            AyanCallStatus<ParkingMeterDebtOutput> status
    ) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
        this.status = status;
    }

    @Override
    public final Object invoke(Object state) {
        // The argument must be a CallingState, or the cast fails. A null argument fails the Kotlin
        // null check.
        Intrinsics.checkNotNullParameter((CallingState) state, "it");

        // A requestId of exactly 1 routes the state away from the local progress bar. Every other
        // value, 0 included, drives the bar here.
        if (fragment.requestId != 1L) {
            // Ordinal 1 shows the bar, and ordinals 0, 2 and 3 hide it; any further ordinal leaves
            // it unchanged. Because this switch uses ordinals, reordering CallingState's constants
            // changes the mapping.
            switch (((CallingState) state).ordinal()) {
                case 0:
                case 2:
                case 3:
                    ProgressBar prgBar = binding.prgbar;
                    Intrinsics.checkNotNullExpressionValue(
                            prgBar,
                            "prgbar");
                    ViewUtils.hide(prgBar);
                    return Unit.INSTANCE;
                case 1:
                    ProgressBar prgBar2 = binding.prgbar;
                    Intrinsics.checkNotNullExpressionValue(
                            prgBar2,
                            "prgbar");
                    ViewUtils.show(prgBar2);
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        }

        // The common status is read at each state change rather than once at construction. When
        // none is attached, the state is simply dropped.
        AyanCommonCallStatus common = status.getAyanCommonCallingStatus();
        if (common != null) {
            common.dispatchChangeStatus((CallingState) state);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
