/*
 * Handles the response of a zone lookup by coordinates for CarParkLocationFragment. Any zones
 * found are shown through the fragment's static showZoneInfo method, and an empty zone list
 * produces a fixed message through the main activity.
 */
package com.beldenia.ui.fragment.car;

import com.beldenia.model.api.ParkingMeterMapGetZoneIDsByCoordinatesOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ParkingZoneHandler extends Lambda implements Function1 {
    public final CarParkLocationFragment fragment;

    public ParkingZoneHandler(CarParkLocationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        WrappedPackage it = (WrappedPackage) value;
        AyanResponse response = it.getResponse();
        // A null response or null parameters make the handler do nothing, and no message is shown.
        ParkingMeterMapGetZoneIDsByCoordinatesOutput output = (ParkingMeterMapGetZoneIDsByCoordinatesOutput) (response != null ? response.getParameters() : null);
        if (output != null) {
            CarParkLocationFragment carParkLocationFragment = this.fragment;
            // Only a zone list that is present but empty triggers the message.
            if (!output.getZoneInfo().isEmpty()) {
                CarParkLocationFragment.showZoneInfo(carParkLocationFragment, output.getZoneInfo());
            } else {
                carParkLocationFragment.getMainActivity().showMessage("در این مکان محدوده‌ای برای پارک‌حاشیه‌ای وجود ندارد.");
            }
        }
        return Unit.INSTANCE;
    }
}
