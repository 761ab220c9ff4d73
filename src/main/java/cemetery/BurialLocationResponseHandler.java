/*
 * Handles a successful burial-place location response by placing a marker on the deceased map
 * fragment and moving its camera there. invoke forwards to invoke2, which reads the parameters
 * from the wrapped response, stores the point in the fragment's burialLngLat, shows the marker,
 * and then sets the focal point and zoom on the map view.
 */
package cemetery;

import com.beldenia.model.api.BeheshtZahraBurialPlaceLocationOutput;
import com.beldenia.ui.fragment.cemetry.DeceasedMapFragment;

import app.ui.binding.MapContainerBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import org.belrotro.core.LngLat;
import org.belrotro.ui.MapView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BurialLocationResponseHandler extends Lambda<Unit> implements Function1<WrappedPackage<?, BeheshtZahraBurialPlaceLocationOutput>, Unit> {
    public final DeceasedMapFragment this$0;

    public BurialLocationResponseHandler(DeceasedMapFragment deceasedMapFragment) {
        super(1);
        this.this$0 = deceasedMapFragment;
    }

    @Override
    public final Unit invoke(WrappedPackage<?, BeheshtZahraBurialPlaceLocationOutput> wrappedPackage) {
        invoke2(wrappedPackage);
        return Unit.INSTANCE;
    }

    public final void invoke2(WrappedPackage<?, BeheshtZahraBurialPlaceLocationOutput> wrappedPackage) {
        MapContainerBinding mapContainerBinding;
        MapView mapView;
        MapContainerBinding mapContainerBinding2;
        MapView mapView2;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse<BeheshtZahraBurialPlaceLocationOutput> response = wrappedPackage.getResponse();
        // A null response or null parameters leave the map unchanged.
        if (response != null) {
            DeceasedMapFragment deceasedMapFragment = this.this$0;
            BeheshtZahraBurialPlaceLocationOutput parameters = response.getParameters();
            if (parameters != null) {
                // The point must be stored on the fragment before the camera moves, because
                // setFocalPointPosition is given burialLngLat rather than a local value.
                deceasedMapFragment.burialLngLat = new LngLat(parameters.getLongitude(), parameters.getLatitude());
                deceasedMapFragment.showMarkerOnMap(new LngLat(parameters.getLongitude(), parameters.getLatitude()), "burialPlaceMarker");
                // The binding or its map view may be null; each camera step is then skipped on its
                // own, while the stored point and the marker remain.
                mapContainerBinding = deceasedMapFragment.binding;
                if (mapContainerBinding != null && (mapView = mapContainerBinding.mapView) != null) {
                    mapView.setFocalPointPosition(deceasedMapFragment.burialLngLat, 0.25f);
                }
                mapContainerBinding2 = deceasedMapFragment.binding;
                if (mapContainerBinding2 != null && (mapView2 = mapContainerBinding2.mapView) != null) {
                    // Zoom level 15, with the same 0.25f second argument as the focal-point move.
                    mapView2.setZoom(15.0f, 0.25f);
                }
            }
        }
    }
}
