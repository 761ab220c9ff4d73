/*
 * Turns a tolls-screen call status into one that reacts to success: applying this object to an
 * AyanCallStatus attaches a success handler built from the fragment captured at construction.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers only a success handler. No failure or progress handler is attached to this status
 * here.
 */
public final class ParkoMeterTollsVehicleStatus extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        // A new success handler is created on each invoke, always bound to the same fragment.
        status.success(new ParkoMeterTollsSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public ParkoMeterTollsVehicleStatus(ParkoMeterTollsFragment parkoMeterTollsFragment) {
        super(1);
        this.fragment = parkoMeterTollsFragment;
    }
}
