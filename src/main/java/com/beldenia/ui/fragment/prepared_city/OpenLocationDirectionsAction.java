/*
 * Map callback that clears the fragment's selected marker and opens a geo: URI through the
 * fragment's openUri. The LngLat argument is only null-checked. The URI is built from the latitude
 * and longitude strings captured at construction, so it always points at that pair, not at the
 * tapped position.
 */
package com.beldenia.ui.fragment.prepared_city;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.belrotro.core.LngLat;

import kotlin.Unit;

public final class OpenLocationDirectionsAction extends Lambda implements Function1 {
    public final String $latitude;
    public final String $longitude;
    public final ReliefCentersMapFragment this$0;

    public OpenLocationDirectionsAction(ReliefCentersMapFragment reliefCentersMapFragment, String str, String str2) {
        super(1);
        this.this$0 = reliefCentersMapFragment;
        this.$latitude = str;
        this.$longitude = str2;
    }

    @Override
    public final Object invoke(Object o) {
        LngLat lngLat = (LngLat) o;
        Intrinsics.checkNotNullParameter(lngLat, "it");
        this.this$0.selectedMarker = null;
        String str = this.$latitude;
        String str2 = this.$longitude;
        // For example, latitude "10.5" and longitude "20.25" give geo:10.5,20.25?q=10.5,20.25. The
        // strings are inserted without escaping, so they must already be plain coordinate text.
        Uri parse = Uri.parse("geo:" + str + "," + str2 + "?q=" + str + "," + str2);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"geo:$lat,$lng?q=$lat,$lng\")");
        this.this$0.openUri(parse);
        return Unit.INSTANCE;
    }
}
