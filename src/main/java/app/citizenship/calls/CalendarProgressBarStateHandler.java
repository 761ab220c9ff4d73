/*
 * Maps each call-state change of the CalendarToday request onto the screen's progress bar. One
 * state shows the bar and calls c(), two others hide it and call a().
 * CalendarTodayStatusConfigurer registers it as the changeStatus handler.
 */
package app.citizenship.calls;

import kotlin.jvm.functions.Function1;
import app.ui.binding.CitizenshipLayoutBinding;

import kotlin.Unit;

import ir.lanterex.wp7progress.WP10ProgressBar;
import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class CalendarProgressBarStateHandler extends Lambda implements Function1 {
    public final CitizenshipLayoutBinding binding;

    @Override // Function1
    public final Object invoke(Object obj) {
        CallingState callingState = (CallingState) obj;
        Intrinsics.checkNotNullParameter(callingState, "it");
        // Only the enum ordinal is compared, so reordering the CallingState constants changes
        // which states show or hide the bar. Ordinal 0 and any ordinal above 3 leave the bar as it
        // is.
        int ordinal = callingState.ordinal();
        CitizenshipLayoutBinding citizenshipLayoutBinding = this.binding;
        // The binding's progressBar can be null, so every access is guarded, and a missing bar
        // turns the state change into a no-op.
        if (ordinal == 1) {
            WP10ProgressBar wP10ProgressBar = citizenshipLayoutBinding.progressBar;
            if (wP10ProgressBar != null) {
                ViewUtils.show(wP10ProgressBar);
            }
            WP10ProgressBar wP10ProgressBar2 = citizenshipLayoutBinding.progressBar;
            if (wP10ProgressBar2 != null) {
                wP10ProgressBar2.c();
            }
        } else if (ordinal == 2) {
            WP10ProgressBar wP10ProgressBar3 = citizenshipLayoutBinding.progressBar;
            if (wP10ProgressBar3 != null) {
                ViewUtils.hide(wP10ProgressBar3);
            }
            WP10ProgressBar wP10ProgressBar4 = citizenshipLayoutBinding.progressBar;
            if (wP10ProgressBar4 != null) {
                wP10ProgressBar4.a();
            }
        } else if (ordinal == 3) {
            WP10ProgressBar wP10ProgressBar5 = citizenshipLayoutBinding.progressBar;
            if (wP10ProgressBar5 != null) {
                ViewUtils.hide(wP10ProgressBar5);
            }
            WP10ProgressBar wP10ProgressBar6 = citizenshipLayoutBinding.progressBar;
            if (wP10ProgressBar6 != null) {
                wP10ProgressBar6.a();
            }
        }
        return Unit.INSTANCE;
    }

    public CalendarProgressBarStateHandler(CitizenshipLayoutBinding citizenshipLayoutBinding) {
        super(1);
        this.binding = citizenshipLayoutBinding;
    }
}
