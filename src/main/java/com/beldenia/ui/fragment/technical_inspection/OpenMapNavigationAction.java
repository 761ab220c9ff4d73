/*
 * Opens the device's map handling with a geo URI built from the latitude and longitude fixed at
 * construction.
 */
package com.beldenia.ui.fragment.technical_inspection;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.belrotro.core.LngLat;

import kotlin.Unit;

public final class OpenMapNavigationAction extends Lambda implements Function1 {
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
        // The LngLat argument is only null-checked; the coordinates come from the fields, not from
        // it.
        Intrinsics.checkNotNullParameter((LngLat) obj, "it");
        double d = this.lat;
        double d2 = this.lng;
        // The coordinates are written twice, as the geo position and as the query: lat 35.7 and
        // lng 51.4 give "geo:35.7,51.4?q=35.7,51.4".
        Uri parse = Uri.parse("geo:" + d + ',' + d2 + "?q=" + d + ',' + d2);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"geo:$lat,$lng?q=$lat,$lng\")");
        SelectStationMapFragment selectStationMapFragment = this.fragment;
        selectStationMapFragment.getClass();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(parse);
        // The intent is passed to startActivity only when some activity resolves it; with no handler
        // installed, nothing happens.
        if (intent.resolveActivity(selectStationMapFragment.requireActivity().getPackageManager()) != null) {
            selectStationMapFragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
