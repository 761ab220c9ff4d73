/*
 * Adds type-3 station markers to the relief-centers map. A response with parameters has its
 * stations forwarded to the fragment's static addStationMarkers with type 3. A null response or
 * null parameters skip the call entirely.
 */
package com.beldenia.ui.fragment.prepared_city;

import com.beldenia.model.api.MapStationsOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class Type3StationsHandler extends Lambda implements Function1 {
    public final ReliefCentersMapFragment this$0;

    public Type3StationsHandler(ReliefCentersMapFragment reliefCentersMapFragment) {
        super(1);
        this.this$0 = reliefCentersMapFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // Both a null response and null parameters become null here, and the if below then does
        // nothing.
        MapStationsOutput parameters = (MapStationsOutput) (response != null ? response.getParameters() : null);
        if (parameters != null) {
            ReliefCentersMapFragment.addStationMarkers(this.this$0, parameters.getStations(), 3);
        }
        return Unit.INSTANCE;
    }
}
