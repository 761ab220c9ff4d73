/*
 * Takes the first zone of a parking-meter zone-info response and, on the UI thread, runs
 * ParkingVehiclePlateCall with that zone, the fragment and the whole output.
 */
package app.car.handlers;

import com.beldenia.model.api.MZoneInfo;
import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ParkingZoneInfoSuccess extends Lambda implements Function1 {
    public final CarParkLocationFragment fragment;

    public ParkingZoneInfoSuccess(CarParkLocationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkingMeterGetZoneInfoOutput output = (ParkingMeterGetZoneInfoOutput) obj;
        MZoneInfo first = CollectionsKt.firstOrNull(output.getZoneInfo());
        // An empty zone list means nothing is run, and any zones after the first are ignored.
        if (first != null) {
            AppUtils.runOnUiThread(new ParkingVehiclePlateCall(first, fragment, output));
        }
        return Unit.INSTANCE;
    }
}
