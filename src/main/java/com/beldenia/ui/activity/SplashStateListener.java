/*
 * Shows or hides the splash activity's loading dialog as call states arrive. The switch runs on
 * the state's raw ordinal: ordinal 1 shows the waiter, ordinals 0, 2 and 3 hide it, and any other
 * ordinal leaves it alone. When loadingDialog is null, every case does nothing.
 */
package com.beldenia.ui.activity;

import kotlin.Unit;

import app.dialog.WaiterDialog;

import kotlin.jvm.functions.Function1;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashStateListener extends Lambda<Unit> implements Function1<CallingState, Unit> {
    /**
     * Splash activity whose loadingDialog is shown and hidden.
     */
    public final SplashActivity $this_SplashStateListener;

    @Override
    public final Unit invoke(CallingState o) {
        CallingState callingState = (CallingState) o;
        Intrinsics.checkNotNullParameter(callingState, "it");
        int ordinal = callingState.ordinal();
        SplashActivity splashActivity = this.$this_SplashStateListener;
        WaiterDialog waiterDialog;
        // Only the loading state shows the waiter; the other known states hide it.
        switch (ordinal) {
            case 0:
                waiterDialog = splashActivity.loadingDialog;
                if (waiterDialog != null) {
                    waiterDialog.hideWaiter();
                }
                break;
            case 1:
                {
                    WaiterDialog waiterDialog2 = splashActivity.loadingDialog;
                    if (waiterDialog2 != null) {
                        waiterDialog2.showWaiter();
                    }
                    break;
                }
            case 2:
                waiterDialog = splashActivity.loadingDialog;
                if (waiterDialog != null) {
                    waiterDialog.hideWaiter();
                }
                break;
            case 3:
                waiterDialog = splashActivity.loadingDialog;
                if (waiterDialog != null) {
                    waiterDialog.hideWaiter();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public SplashStateListener(SplashActivity splashActivity) {
        super(1);
        this.$this_SplashStateListener = splashActivity;
    }

    /**
     * Lookup table from each CallingState ordinal to a case number from 1 to 4. It is sized to the
     * enum's constant count so every ordinal has a slot, and constants not listed keep 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$ir$elrira$ayannetworking$api$CallingState;

        static {
            int[] iArr = new int[CallingState.values().length];
            iArr[CallingState.NOT_USED.ordinal()] = 1;
            iArr[CallingState.LOADING.ordinal()] = 2;
            iArr[CallingState.FAILED.ordinal()] = 3;
            iArr[CallingState.SUCCESSFUL.ordinal()] = 4;
            $SwitchMap$ir$elrira$ayannetworking$api$CallingState = iArr;
        }
    }
}
