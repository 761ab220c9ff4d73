package app.main.ui.fragment.map;

import android.location.Location;
import android.view.View;

import com.beldenia.R;
import com.beldenia.ui.fragment.urban_messages.MapFragment;

import org.belrotro.core.LngLat;
import org.belrotro.ui.MapView;

/**
 * The my-location button of MapFragment: with a known location the map moves there and that point
 * is selected; without one (or without the permission yet) the location permission is asked again.
 */
public final class MyLocationClickListener implements View.OnClickListener {
    public final MapFragment fragment;

    public MyLocationClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Location location = this.fragment.lastLocation;
        if (!this.fragment.permissionGranted || location == null) {
            this.fragment.requestLocationPermission();
            return;
        }
        LngLat point = new LngLat(location.getLongitude(), location.getLatitude());
        ((MapView) this.fragment.findView(R.id.map)).setFocalPointPosition(point, 0.5f);
        MapFragment.selectLocation(this.fragment, point);
    }
}
