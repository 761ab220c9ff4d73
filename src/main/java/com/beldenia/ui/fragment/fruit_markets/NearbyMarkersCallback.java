/*
 * Takes the result of a nearby-markets request and draws one map marker per returned item on
 * NearByFruitMarketsMapFragment. Each marker uses the "unselectedMarker" style and carries the
 * item's bazar name, address and produce. A missing response, or missing parameters, adds nothing.
 */
package com.beldenia.ui.fragment.fruit_markets;

import com.beldenia.model.api.GetMaiadinByPointOutput;
import com.beldenia.model.api.GetMaiadinByPointOutputItem;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.belrotro.core.LngLat;

public final class NearbyMarkersCallback extends Lambda implements Function1 {
    public final NearByFruitMarketsMapFragment fragment;

    public NearbyMarkersCallback(NearByFruitMarketsMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList<GetMaiadinByPointOutputItem> arrayList;
        WrappedPackage it = (WrappedPackage) obj;
        AyanResponse response = it.getResponse();
        // The parameters object is iterated as a list of items; a null response or null parameters
        // skips drawing entirely.
        if (response != null && (arrayList = (GetMaiadinByPointOutput) response.getParameters()) != null) {
            // reading the static field makes sure the fragment class is initialized
            int clinitTrigger = NearByFruitMarketsMapFragment.clinitTrigger;
            NearByFruitMarketsMapFragment fragment = this.fragment;
            // An empty list adds no markers. Each item becomes exactly one marker, so duplicate
            // items produce stacked markers.
            for (GetMaiadinByPointOutputItem getMaiadinByPointOutputItem : arrayList) {
                // LngLat takes longitude first, so the item's coordinates are passed in that
                // order.
                fragment.addMarker(new LngLat(getMaiadinByPointOutputItem.getLongitude(), getMaiadinByPointOutputItem.getLatitude()), "unselectedMarker", getMaiadinByPointOutputItem.getBazarName(), getMaiadinByPointOutputItem.getAddress(), getMaiadinByPointOutputItem.getProduce());
            }
        }
        return Unit.INSTANCE;
    }
}
