/*
 * Sets up the parking price call's status. ParkingPriceCallback handles success and
 * CarParkTimeFailure handles failure. Each one then refreshes the park time/plate form, showing
 * the price row only while a price is set.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import app.ui.binding.CarParkTimePlateBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the parking price result: success and failure handlers share the same binding and
 * fragment.
 */
public final class ParkingPriceStatusHandler extends Lambda implements Function1 {

    public final CarParkTimePlateBinding binding;
    public final CarParkTimePlateFragment fragment;


    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // A null status throws here, before either handler is attached, so the status never ends
        // up with only one of them.
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        CarParkTimePlateBinding binding = this.binding;
        CarParkTimePlateFragment fragment = this.fragment;
        ayanCallStatus.success(new ParkingPriceCallback(binding, fragment));
        ayanCallStatus.failure(new CarParkTimeFailure(binding, fragment));
        return Unit.INSTANCE;
    }

    public ParkingPriceStatusHandler(
            CarParkTimePlateBinding carParkTimePlateBinding,
            CarParkTimePlateFragment carParkTimePlateFragment
    ) {
        // Arity 1 matches Function1, whose single argument is the call status.
        super(1);
        this.binding = carParkTimePlateBinding;
        this.fragment = carParkTimePlateFragment;
    }
}
