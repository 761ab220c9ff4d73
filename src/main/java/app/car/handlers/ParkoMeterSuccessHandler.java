/*
 * Sets what happens when a parko-meter call succeeds. Given the call's AyanCallStatus, it installs
 * a ParkoMeterResponseHandler bound to the fragment and returns Unit.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParkoMeterSuccessHandler extends Lambda implements Function1 {
    public final ParkoMeterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AyanCallStatus; anything else throws ClassCastException.
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new ParkoMeterResponseHandler(ParkoMeterSuccessHandler.this.fragment));
        return Unit.INSTANCE;
    }

    public ParkoMeterSuccessHandler(ParkoMeterFragment parkoMeterFragment) {
        super(1);
        this.fragment = parkoMeterFragment;
    }
}
