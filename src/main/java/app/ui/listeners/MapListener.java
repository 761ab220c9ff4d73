/*
 * Passes map view events on to a BaseMapFragment. A long click moves the marker and a single click
 * moves the focal point, both at the click position. When the map moves, the bearing is normalised
 * into mapZoom and follow-up work is posted to the UI thread. When the map settles, a focal point
 * that differs from mapCenter is stored and reported through onPointSelected.
 */
package app.ui.listeners;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.MapContainerBinding;
import app.ui.tasks.RunnableDispatcher;

import com.beldenia.base.BaseMapFragment;

import kotlin.jvm.internal.Intrinsics;

import org.belrotro.core.LngLat;
import org.belrotro.ui.ClickData;
import org.belrotro.ui.ClickType;
import org.belrotro.ui.MapEventListener;
import org.belrotro.ui.MapView;

public final class MapListener extends MapEventListener {
    public final BaseMapFragment<ViewBinding> fragment;

    public MapListener(BaseMapFragment<ViewBinding> fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onMapClicked(ClickData mapClickInfo) {
        Intrinsics.checkNotNullParameter(mapClickInfo, "mapClickInfo");
        // The two click types are checked separately; a click of any other type is ignored.
        if (mapClickInfo.getClickType() == ClickType.CLICK_TYPE_LONG) {
            BaseMapFragment<ViewBinding> longClickFragment = this.fragment;
            LngLat longClickPos = mapClickInfo.getClickPos();
            Intrinsics.checkNotNullExpressionValue(longClickPos, "mapClickInfo.clickPos");
            longClickFragment.onMarkerMoved(longClickPos);
        }

        if (mapClickInfo.getClickType() == ClickType.CLICK_TYPE_SINGLE) {
            BaseMapFragment<ViewBinding> singleClickFragment = this.fragment;
            LngLat singleClickPos = mapClickInfo.getClickPos();
            Intrinsics.checkNotNullExpressionValue(singleClickPos, "mapClickInfo.clickPos");
            singleClickFragment.onFocalPointMoved(singleClickPos);
        }

    }

    @Override
    public final void onMapMoved() {
        super.onMapMoved();
        BaseMapFragment<ViewBinding> fragment = this.fragment;
        MapContainerBinding binding = fragment.binding;
        if (binding != null) {
            MapView mapView = binding.mapView;
            if (mapView != null) {
                float bearing = mapView.getBearing();
                // Keep the bearing in the range [0, 360).
                fragment.mapZoom = bearing < 0.0F ? bearing + 360 : bearing;
            }
        }
        // The follow-up work is posted through runOnUiThread so it runs on the UI thread, and it
        // is posted even when the binding or map view is null.
        fragment.getMainActivity().runOnUiThread(new RunnableDispatcher(1, fragment));
    }

    @Override
    public final void onMapStable() {
        super.onMapStable();
        BaseMapFragment<ViewBinding> fragment = this.fragment;
        MapContainerBinding binding = fragment.binding;
        if (binding != null) {
            MapView mapView = binding.mapView;
            if (mapView != null) {
                LngLat focalPointPosition = mapView.getFocalPointPosition();
                // Comparing with mapCenter means repeated stable events at the same point report
                // it only once. A null focal point is ignored.
                if (focalPointPosition != null && !Intrinsics.areEqual(fragment.mapCenter, focalPointPosition)) {
                    fragment.mapCenter = focalPointPosition;
                    fragment.onPointSelected(focalPointPosition);
                }
            }
        }
    }
}
