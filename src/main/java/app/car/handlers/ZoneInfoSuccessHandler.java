/*
 * Configures an AyanCallStatus by passing a ParkingZoneResponseHandler to its success method,
 * built from the fragment and zone-info output given to the constructor. Nothing is sent or shown
 * here.
 */
package app.car.handlers;

import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ZoneInfoSuccessHandler extends Lambda implements Function1 {
    public final CarParkLocationFragment fragment;
    public final ParkingMeterGetZoneInfoOutput output;

    @Override
    public final Object invoke(Object value) {
        AyanCallStatus status = (AyanCallStatus) value;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        // Each invocation registers a new handler, and every one of them carries the same fragment
        // and output.
        status.success(new ParkingZoneResponseHandler(this.fragment, this.output));
        return Unit.INSTANCE;
    }

    public ZoneInfoSuccessHandler(CarParkLocationFragment fragment, ParkingMeterGetZoneInfoOutput output) {
        super(1);
        this.fragment = fragment;
        this.output = output;
    }
}
