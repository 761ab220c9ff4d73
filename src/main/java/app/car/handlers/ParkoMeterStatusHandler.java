package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Callback class to handle Parkometer API status changes.
 * Handles success responses and delegates to ParkingPaymentSuccessHandler.
 */
public final class ParkoMeterStatusHandler extends Lambda implements Function1 {
    public final ParkoMeterFragment fragment;

    /**
     * Invoked when Parkometer API responds.
     * Delegates success handling to ParkingPaymentSuccessHandler.
     */
    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        // Only the success case is registered here. This handler attaches no failure callback.
        status.success(new ParkingPaymentSuccessHandler(fragment));
        return Unit.INSTANCE;
    }

    /**
     * Lambda class constructor for handling parkometer specific details status
     */
    public ParkoMeterStatusHandler(ParkoMeterFragment fragment) {
        // Arity 1: the AyanCallStatus being configured.
        super(1);
        this.fragment = fragment;
    }
}
