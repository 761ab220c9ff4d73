/*
 * Configures the AyanCallStatus of the parking meter debt call with two handlers.
 * ParkingMeterDebtResponseHandler handles success and is given the fragment, timestamp and
 * binding. ParkoMeterTollsStateHandler handles calling-state changes and is given the fragment,
 * the binding and this same status object.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.ui.binding.ParkometerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Wires success and state handlers for parking meter tolls fragment.
 */
public final class ParkoMeterTollsStatusCallback extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment fragment;
    /**
     * Not read here; it is only passed on to the success handler.
     */
    public final long timestamp;
    public final ParkometerBinding binding;

    public ParkoMeterTollsStatusCallback(
            ParkoMeterTollsFragment fragment,
            long timestamp,
            ParkometerBinding binding
    ) {
        super(1);
        this.fragment = fragment;
        this.timestamp = timestamp;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object status) {
        // After the null check, both handlers are registered on the same object. The state handler
        // receives the status object itself, so it can forward states to that object's common
        // status when the fragment's requestId is 1.
        Intrinsics.checkNotNullParameter(
                (AyanCallStatus) status,
                "$this$AyanCallStatus");

        ((AyanCallStatus) status).success(
                new ParkingMeterDebtResponseHandler(
                        fragment,
                        timestamp,
                        binding
                )
        );

        ((AyanCallStatus) status).changeStatus(new ParkoMeterTollsStateHandler(
                fragment,
                binding,
                (AyanCallStatus) status
        ));

        return Unit.INSTANCE;
    }
}
