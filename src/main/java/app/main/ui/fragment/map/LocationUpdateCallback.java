/*
 * The fused location client calls this with each batch of fixes, and only the fragment's
 * lastLocation field is written.
 */
package app.main.ui.fragment.map;

import android.location.Location;

import com.beldenia.ui.fragment.urban_messages.MapFragment;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

/**
 * Keeps MapFragment's last location in step with the newest fix (the my-location button reads it).
 */
public final class LocationUpdateCallback extends LocationCallback {
    public final MapFragment fragment;

    public LocationUpdateCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        List<Location> list = locationResult.getLocations();
        // A batch is ordered oldest to newest, so the last element is the freshest fix; an empty
        // batch keeps the previous location.
        if (!list.isEmpty()) {
            this.fragment.lastLocation = list.get(list.size() - 1);
        }
    }
}
