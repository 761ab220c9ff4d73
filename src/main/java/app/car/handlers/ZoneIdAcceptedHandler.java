/*
 * Handles the zone-info response for a chosen zone. When the response carries parameters, it
 * stores the zone id as text on the fragment, enables the binding's button and passes the info to
 * the optional callback.
 */
package app.car.handlers;

import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.ui.binding.CarParkLocationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZoneIdAcceptedHandler extends Lambda implements Function1 {
    public final CarParkLocationFragment fragment;
    public final long zoneId;
    public final CarParkLocationBinding binding;
    public final Function1<ParkingMeterGetZoneInfoOutput, Unit> callback;

    public ZoneIdAcceptedHandler(CarParkLocationFragment fragment, long zoneId,
                                   CarParkLocationBinding binding,
                                   Function1<? super ParkingMeterGetZoneInfoOutput, Unit> callback) {
        super(1);
        this.fragment = fragment;
        this.zoneId = zoneId;
        this.binding = binding;
        // The wildcard-typed callback is cast to the exact Function1 type, and passing a
        // ParkingMeterGetZoneInfoOutput suits either form.
        this.callback = (Function1<ParkingMeterGetZoneInfoOutput, Unit>) callback;
    }

    @Override
    public final Object invoke(Object it) {
        WrappedPackage wp = (WrappedPackage)it;
        AyanResponse response = wp.getResponse();

        ParkingMeterGetZoneInfoOutput info;
        // A missing response or missing parameters returns early and leaves zoneIdText and the
        // button unchanged.
        if (response == null) {
            return Unit.INSTANCE;
        } else info = (ParkingMeterGetZoneInfoOutput)response.getParameters();

        if (info == null) {
            return Unit.INSTANCE;
        } else {
            // For example, zoneId 42 is stored as "42"; the button is enabled even when the
            // callback is null and is skipped.
            this.fragment.zoneIdText = String.valueOf(this.zoneId);
            this.binding.button.setEnabled(true);
            if (this.callback != null) {
                this.callback.invoke(info);
            }
            return Unit.INSTANCE;
        }
    }
}
