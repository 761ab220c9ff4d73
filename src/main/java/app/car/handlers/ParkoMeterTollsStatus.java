/*
 * Sets up a call status for a parking-meter toll payment by registering ParkoMeterTollsSuccess,
 * bound to the same fragment, as its success handler; no failure handler is set here.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ParkoMeterTollsStatus extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment fragment;

    public ParkoMeterTollsStatus(ParkoMeterTollsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        status.success(new ParkoMeterTollsSuccess(fragment));
        return Unit.INSTANCE;
    }
}
