/*
 * Opens the chosen market's location in an external map app. It clears the fragment's
 * selectedMarker and builds a geo URI from the stored coordinates. It then starts a VIEW intent
 * only if some activity can resolve it.
 */
package com.beldenia.ui.fragment.fruit_markets;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenInMapsAction extends Lambda implements Function1 {
    public final NearByFruitMarketsMapFragment fragment;
    public final double latitude;
    public final double longitude;

    public OpenInMapsAction(NearByFruitMarketsMapFragment fragment, double latitude, double longitude) {
        super(1);
        this.fragment = fragment;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NearByFruitMarketsMapFragment fragment = this.fragment;
        fragment.selectedMarker = null;
        double lat = this.latitude;
        double lng = this.longitude;
        // For example, latitude 10.5 and longitude 20.25 give geo:10.5,20.25?q=10.5,20.25; the
        // query repeats the point so the map app drops a pin there.
        Uri parse = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(parse);
        // requireActivity throws IllegalStateException if the fragment is detached. With no
        // handler app, the intent is silently not started, which avoids an
        // ActivityNotFoundException.
        if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
