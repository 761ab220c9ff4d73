package app.car.handlers;

import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the zone info reply for CarParkLocationFragment and passes the zone info to the
 * fragment's static showZoneInfo when it holds anything.
 */
public final class ZoneInfoResultHandler extends Lambda implements Function1 {

    public final CarParkLocationFragment fragment;

    public ZoneInfoResultHandler(CarParkLocationFragment carParkLocationFragment) {
        super(1);
        this.fragment = carParkLocationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ParkingMeterGetZoneInfoOutput parkingMeterGetZoneInfoOutput = (ParkingMeterGetZoneInfoOutput) obj;
        Intrinsics.checkNotNullParameter(parkingMeterGetZoneInfoOutput, "it");
        // Empty zone info is ignored, so the screen keeps what it showed before and no message is
        // given.
        if (!parkingMeterGetZoneInfoOutput.getZoneInfo().isEmpty()) {
            CarParkLocationFragment.showZoneInfo(this.fragment, parkingMeterGetZoneInfoOutput.getZoneInfo());
        }
        return Unit.INSTANCE;
    }
}
