/*
 * Takes the list carried by a response and hands it, together with the TrafficListFragment, to an
 * AirPollutionBinder that is passed to the fragment's withBinding.
 */
package com.beldenia.ui.fragment.car;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.car.handlers.AirPollutionBinder;

import kotlin.Unit;

public final class TrafficListHandler extends Lambda implements Function1 {
    public final TrafficListFragment fragment;

    public TrafficListHandler(TrafficListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        WrappedPackage it = (WrappedPackage) value;
        AyanResponse response = it.getResponse();
        // The parameters are cast to a raw List with no element check, and a null response or null
        // parameters skip the update.
        List list = (List) (response != null ? response.getParameters() : null);
        if (list != null) {
            TrafficListFragment trafficListFragment = this.fragment;
            trafficListFragment.withBinding(new AirPollutionBinder(trafficListFragment, list));
        }
        return Unit.INSTANCE;
    }
}
