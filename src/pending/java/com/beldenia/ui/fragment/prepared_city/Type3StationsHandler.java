package com.beldenia.ui.fragment.prepared_city;

import com.beldenia.model.api.MapStationsOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Adds markers of station type 3 from a map stations response; the four Type handlers differ only
 * in that number.
 */
public final class Type3StationsHandler extends j_2 implements Function1 {
    public final ReliefCentersMapFragment this$0;

    public Type3StationsHandler(ReliefCentersMapFragment reliefCentersMapFragment) {
        super(1);
        this.this$0 = reliefCentersMapFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response and missing parameters both end up as null here, so no markers are
        // added.
        MapStationsOutput parameters = (MapStationsOutput) (response != null ? response.getParameters() : null);
        if (parameters != null) {
            ReliefCentersMapFragment.addStationMarkers(this.this$0, parameters.getStations(), 3);
        }
        return k_2.a;
    }
}
