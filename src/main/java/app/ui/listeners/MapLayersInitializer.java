/*
 * Sets up a map fragment's map view. It swaps in fresh marker, focal-point and my-location vector
 * layers, and adds a parcel layer only for the estate map. It inserts a day or night base map,
 * chosen from the saved theme or the system night mode, then limits zoom and moves to a fixed
 * start position at zoom 14. The fragment's three layer fields are shared state: old layers are
 * removed by reference before the fields are reassigned, so repeated runs do not stack duplicate
 * vector layers. Two static weak sets record which map views already have a parcel layer or base
 * map.
 */
package app.ui.listeners;

import com.beldenia.base.BaseMapFragment;
import com.beldenia.ui.fragment.estate.EstateMapFragment;

import app.ui.binding.MapContainerBinding;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.PreferenceStore;

import org.belrotro.components.Layers;
import org.belrotro.components.Options;
import org.belrotro.core.LngLat;
import org.belrotro.core.Range;
import org.belrotro.services.BelrotroMapStyle;
import org.belrotro.services.BelrotroServices;
import org.belrotro.ui.MapView;

public final class MapLayersInitializer extends Lambda implements Function1 {
    public final BaseMapFragment<androidx.viewbinding.ViewBinding> fragment;
    /**
     * Weak keys let a MapView be garbage-collected once nothing else holds it. add returns false
     * for a view that is already recorded, which limits the parcel layer to one per view.
     */
    private static final Set<MapView> parcelLayerViews = Collections.newSetFromMap(new WeakHashMap<MapView, Boolean>());
    /**
     * The first run on a view fixes its day or night base map. Later runs, even after a theme
     * change, insert nothing for that view.
     */
    private static final Set<MapView> baseMapViews = Collections.newSetFromMap(new WeakHashMap<MapView, Boolean>());

    @Override
    public final Object invoke(Object obj) {
        androidx.viewbinding.ViewBinding accessViews = (androidx.viewbinding.ViewBinding) obj;
        Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");
        BaseMapFragment<androidx.viewbinding.ViewBinding> baseMapFragment = this.fragment;
        // Removal needs the old layer objects, so it must happen before the fields are reassigned
        // below. Without it, the previous layers would stay on the map beside the new ones.
        if (baseMapFragment.markerLayer != null) {
            MapContainerBinding mapContainerBinding = baseMapFragment.binding;
            if (mapContainerBinding != null) {
                MapView mapView = mapContainerBinding.mapView;
                if (mapView != null) {
                    Layers layers = mapView.getLayers();
                    if (layers != null) {
                        layers.remove(baseMapFragment.markerLayer);
                    }
                }
            }
        }
        // Each block re-reads fragment.binding, so a null binding, map view or layer list turns
        // that step into a no-op without stopping the steps after it.
        BaseMapFragment<androidx.viewbinding.ViewBinding> baseMapFragment2 = this.fragment;
        if (baseMapFragment2.focalPointLayer != null) {
            MapContainerBinding mapContainerBinding2 = baseMapFragment2.binding;
            if (mapContainerBinding2 != null) {
                MapView mapView2 = mapContainerBinding2.mapView;
                if (mapView2 != null) {
                    Layers layers2 = mapView2.getLayers();
                    if (layers2 != null) {
                        layers2.remove(baseMapFragment2.focalPointLayer);
                    }
                }
            }
        }
        BaseMapFragment<androidx.viewbinding.ViewBinding> baseMapFragment3 = this.fragment;
        if (baseMapFragment3.myLocationLayer != null) {
            MapContainerBinding mapContainerBinding3 = baseMapFragment3.binding;
            if (mapContainerBinding3 != null) {
                MapView mapView3 = mapContainerBinding3.mapView;
                if (mapView3 != null) {
                    Layers layers3 = mapView3.getLayers();
                    if (layers3 != null) {
                        layers3.remove(baseMapFragment3.myLocationLayer);
                    }
                }
            }
        }
        // Fresh, empty layers replace the old ones, so any markers or points drawn before this
        // call are gone afterwards.
        this.fragment.markerLayer = BelrotroServices.createVectorElementLayer();
        this.fragment.focalPointLayer = BelrotroServices.createVectorElementLayer();
        this.fragment.myLocationLayer = BelrotroServices.createVectorElementLayer();
        MapContainerBinding mapContainerBinding4 = this.fragment.binding;
        if (mapContainerBinding4 != null) {
            MapView mapView4 = mapContainerBinding4.mapView;
            if (mapView4 != null) {
                Layers layers4 = mapView4.getLayers();
                if (layers4 != null) {
                    // The three vector layers are appended in a fixed order: marker, then focal
                    // point, then my location.
                    layers4.add(this.fragment.markerLayer);
                }
            }
        }
        MapContainerBinding mapContainerBinding5 = this.fragment.binding;
        if (mapContainerBinding5 != null) {
            MapView mapView5 = mapContainerBinding5.mapView;
            if (mapView5 != null) {
                Layers layers5 = mapView5.getLayers();
                if (layers5 != null) {
                    layers5.add(this.fragment.focalPointLayer);
                }
            }
        }
        MapContainerBinding mapContainerBinding6 = this.fragment.binding;
        if (mapContainerBinding6 != null) {
            MapView mapView6 = mapContainerBinding6.mapView;
            if (mapView6 != null) {
                Layers layers6 = mapView6.getLayers();
                if (layers6 != null) {
                    layers6.add(this.fragment.myLocationLayer);
                }
            }
        }
        // The generic type arguments differ, so the check goes through Object
        if ((Object) this.fragment instanceof EstateMapFragment) {
            MapContainerBinding mapContainerBinding7 = this.fragment.binding;
            if (mapContainerBinding7 != null) {
                MapView mapView7 = mapContainerBinding7.mapView;
                if (mapView7 != null) {
                    Layers layers7 = mapView7.getLayers();
                    if (layers7 != null && parcelLayerViews.add(mapView7)) {
                        // Only the estate map gets the parcel layer. It is added once per map view
                        // and never kept in a field, so the removals above do not reach it.
                        layers7.add(BelrotroServices.createParcelLayer());
                    }
                }
            }
        }
        MapContainerBinding mapContainerBinding8 = this.fragment.binding;
        if (mapContainerBinding8 != null) {
            MapView mapView8 = mapContainerBinding8.mapView;
            if (mapView8 != null) {
                Options options = mapView8.getOptions();
                if (options != null) {
                    // Zoom is clamped between 4.5 and 18. The start zoom of 14 set at the end
                    // falls inside this range.
                    options.setZoomRange(new Range(4.5f, 18.0f));
                }
            }
        }
        // The main activity supplies both the context for a new preference store and the resources
        // whose configuration is checked for night mode.
        androidx.appcompat.app.AppCompatActivity mainActivity = this.fragment.getMainActivity();
        // If no shared PreferenceStore exists yet, one is created here and published in the static
        // field so later callers reuse it.
        PreferenceStore instance = PreferenceStore.instance;
        if (instance == null) {
            instance = new PreferenceStore(mainActivity);
            PreferenceStore.instance = instance;
        }
        // An empty string means that no theme was saved.
        String string = instance.getString("selectedTheme");
        if (string.length() == 0) {
            // No saved theme: follow the system night mode
            if ((mainActivity.getResources().getConfiguration().uiMode & 48) == 32) {
                string = "dark";
            } else {
                string = "default";
            }
        }
        // Only the exact value dark selects the night style. The value default and any other saved
        // value fall to the day style.
        if (Intrinsics.areEqual(string, "dark")) {
            MapContainerBinding mapContainerBinding9 = this.fragment.binding;
            if (mapContainerBinding9 != null) {
                MapView mapView9 = mapContainerBinding9.mapView;
                if (mapView9 != null) {
                    Layers layers8 = mapView9.getLayers();
                    if (layers8 != null && baseMapViews.add(mapView9)) {
                        // The base map is inserted at index 0, once per map view, so it sits before
                        // every layer added above.
                        layers8.insert(0, BelrotroServices.createBaseMap(BelrotroMapStyle.STANDARD_NIGHT));
                    }
                }
            }
        } else {
            MapContainerBinding mapContainerBinding10 = this.fragment.binding;
            if (mapContainerBinding10 != null) {
                MapView mapView10 = mapContainerBinding10.mapView;
                if (mapView10 != null) {
                    Layers layers9 = mapView10.getLayers();
                    if (layers9 != null && baseMapViews.add(mapView10)) {
                        // This uses the same once-per-view insert at index 0 as the dark branch,
                        // with the day style instead.
                        layers9.insert(0, BelrotroServices.createBaseMap(BelrotroMapStyle.STANDARD_DAY));
                    }
                }
            }
        }
        MapContainerBinding mapContainerBinding11 = this.fragment.binding;
        if (mapContainerBinding11 != null) {
            MapView mapView11 = mapContainerBinding11.mapView;
            if (mapView11 != null) {
                // The start position is a fixed longitude and latitude pair, given longitude
                // first. The same 0 second argument is passed to setZoom below.
                mapView11.setFocalPointPosition(new LngLat(51.330743d, 35.767234d), 0.0f);
            }
        }
        MapContainerBinding mapContainerBinding12 = this.fragment.binding;
        if (mapContainerBinding12 != null) {
            MapView mapView12 = mapContainerBinding12.mapView;
            if (mapView12 != null) {
                // mapCenter is read back from the view rather than copied from the constant, so it
                // holds whatever position the view reports after the move. If the view returns
                // null, the previous mapCenter is kept.
                LngLat focalPointPosition = mapView12.getFocalPointPosition();
                if (focalPointPosition != null) {
                    this.fragment.mapCenter = focalPointPosition;
                }
            }
        }
        MapContainerBinding mapContainerBinding13 = this.fragment.binding;
        if (mapContainerBinding13 != null) {
            MapView mapView13 = mapContainerBinding13.mapView;
            if (mapView13 != null) {
                mapView13.setZoom(14.0f, 0.0f);
            }
        }
        return Unit.INSTANCE;
    }

    public MapLayersInitializer(BaseMapFragment baseMapFragment) {
        super(1);
        this.fragment = baseMapFragment;
    }
}
