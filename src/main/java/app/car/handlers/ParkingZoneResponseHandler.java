package app.car.handlers;

import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Callback class for handling the vehicle list response on the parking location screen.
 * Navigates to plate/time selection if the user has vehicles, shows error otherwise.
 */
public final class ParkingZoneResponseHandler extends Lambda implements Function1 {
    public final CarParkLocationFragment fragment;
    public final ParkingMeterGetZoneInfoOutput output;

    /**
     * Invoked when the vehicle list response is received.
     * Navigates to time/plate selection if vehicles exist, shows error otherwise.
     */
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        AyanResponse response = it.getResponse();
        // A missing response or null parameters give null here, and then nothing happens: no
        // navigation and no message.
        List item = response != null ? (List) response.getParameters() : null;
        if (item != null) {
            // Only a non-empty vehicle list opens the plate/time screen. An empty list shows a
            // message instead.
            if (!item.isEmpty()) {
                CarParkLocationFragment fragment = this.fragment;
                CarParkTimePlateFragment f = new CarParkTimePlateFragment();
                // The zone info captured at construction is carried to the next screen. The
                // vehicle list itself is not passed on.
                f.parkingZoneInfo = output;
                fragment.openFragment(f, null);
            } else {
                this.fragment.showMessage("\u0634\u0645\u0627 \u062e\u0648\u062f\u0631\u0648\u06cc \u062b\u0628\u062a\u200c\u0634\u062f\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda class constructor for handling parking zone response
     */
    public ParkingZoneResponseHandler(CarParkLocationFragment fragment, ParkingMeterGetZoneInfoOutput output) {
        // Arity 1: one WrappedPackage argument.
        super(1);
        this.fragment = fragment;
        this.output = output;
    }
}
