package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficFinesHistoryFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Callback class to handle traffic fines API status changes.
 * Handles success responses and delegates to PaymentHistoryDetailHandler.
 */
public final class TrafficFinesStatusHandler extends Lambda implements Function1 {
    public final TrafficFinesHistoryFragment fragment;

    /**
     * Invoked when traffic fines API responds.
     * Delegates success handling to PaymentHistoryDetailHandler.
     */
    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        // Only the success case is registered here. This handler attaches no failure callback.
        status.success(new PaymentHistoryDetailHandler(fragment));
        return Unit.INSTANCE;
    }

    /**
     * Lambda class constructor for handling traffic fines status
     */
    public TrafficFinesStatusHandler(TrafficFinesHistoryFragment fragment) {
        // Arity 1: the AyanCallStatus being configured.
        super(1);
        this.fragment = fragment;
    }
}
