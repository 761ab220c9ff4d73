/*
 * Location callback that records the newest fix on the map fragment and recentres the map on it.
 */
package app.ui.listeners;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.beldenia.base.BaseMapFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.belrotro.core.LngLat;

import com.google.android.gms.location.LocationCallback;

public final class LocationUpdateCallback extends LocationCallback {
    public final BaseMapFragment<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        List<Location> list = locationResult.getLocations();
        // The most recent location is the last one in the result
        Location location = list.size() == 0 ? null : list.get(list.size() - 1);
        // lastLocation is overwritten even with null when a result holds no locations, so it
        // always reflects only the latest result.
        this.fragment.lastLocation = location;
        if (location != null) {
            // LngLat takes longitude first and latitude second. Swapping the two would place the
            // centre at the wrong point.
            this.fragment.onMapCenterChanged(new LngLat(location.getLongitude(), location.getLatitude()));
        }
    }

    public LocationUpdateCallback(BaseMapFragment baseMapFragment) {
        this.fragment = baseMapFragment;
    }
}
