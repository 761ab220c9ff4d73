package com.beldenia.ui.fragment.technical_inspection;

import android.content.Intent;
import android.net.Uri;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import org.belrotro.core.LngLat;

import y9.k_2;

/**
 * Opens a map app at the latitude and longitude given to the constructor. The LngLat argument does
 * not affect the position.
 */
public final class OpenMapNavigationAction extends j_2 implements Function1 {
    public final SelectStationMapFragment fragment;
    public final double lat;
    public final double lng;

    public OpenMapNavigationAction(SelectStationMapFragment selectStationMapFragment, double d, double d2) {
        super(1);
        this.fragment = selectStationMapFragment;
        this.lat = d;
        this.lng = d2;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.f("it", (LngLat) obj);
        double d = this.lat;
        double d2 = this.lng;
        // The point is used as both the location and the query. For example, lat 35.7 and lng 51.4
        // give "geo:35.7,51.4?q=35.7,51.4".
        Uri parse = Uri.parse("geo:" + d + ',' + d2 + "?q=" + d + ',' + d2);
        i_2.e("parse(\"geo:$lat,$lng?q=$lat,$lng\")", parse);
        SelectStationMapFragment selectStationMapFragment = this.fragment;
        selectStationMapFragment.getClass();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(parse);
        // The intent is passed to e0 only when some activity resolves it; with no handler
        // installed, nothing happens.
        if (intent.resolveActivity(selectStationMapFragment.a0().getPackageManager()) != null) {
            selectStationMapFragment.e0(intent);
        }
        return k_2.a;
    }
}
