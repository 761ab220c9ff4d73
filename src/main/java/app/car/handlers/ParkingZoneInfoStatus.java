/*
 * Configures an AyanCallStatus for the parking zone info call, with the status as the receiver. It
 * registers three handlers. The success handler gets the fragment, zone id, binding and the
 * caller's callback. The change-status handler drives progress on the binding. The failure handler
 * also gets the status itself, so it can reach the status while handling a failure.
 */
package app.car.handlers;

import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.ui.binding.CarParkLocationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingZoneInfoStatus extends Lambda implements Function1 {
    public final CarParkLocationFragment fragment;
    public final long zoneId;
    public final CarParkLocationBinding binding;
    public final Function1<ParkingMeterGetZoneInfoOutput, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new ZoneIdAcceptedHandler(this.fragment, this.zoneId, this.binding, this.callback));
        status.changeStatus(new ProgressStateHandler(this.binding));
        status.failure(new ParkingZoneFailureHandler(this.binding, this.fragment, status));
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public ParkingZoneInfoStatus(CarParkLocationFragment carParkLocationFragment, long j, CarParkLocationBinding carParkLocationBinding, Function1<? super ParkingMeterGetZoneInfoOutput, Unit> function1) {
        super(1);
        this.fragment = carParkLocationFragment;
        this.zoneId = j;
        this.binding = carParkLocationBinding;
        // The cast only narrows the wildcard generic type, which is erased at runtime. The stored
        // callback is therefore the same function object that was passed in.
        this.callback = (Function1<ParkingMeterGetZoneInfoOutput, Unit>) function1;
    }
}
