/*
 * Map screen for picking a point. onViewCreated builds a marker layer over a day-style base map,
 * limits and sets zoom, centres the map, wires tap and my-location handlers, creates the location
 * clients, and starts a fine-location permission request. setSelectedLocation stores the point,
 * redraws a single marker and enables confirm. Confirming closes the page and passes the point's x
 * and y to onLocationSelected, or shows a message if nothing was picked. A granted permission
 * leads to a location settings check, whose outcome goes to LocationSuccessListener or
 * LocationFailureListener, and an OK activity result carrying gpsRequestCode restarts the
 * permission request.
 */
package com.beldenia.ui.fragment.urban_messages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.location.LocationRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.beldenia.R;

import com.core.ui.BaseFragment;
import app.main.ui.fragment.map.LastLocationListener;
import app.main.ui.fragment.map.LocationFailureListener;
import app.main.ui.fragment.map.LocationSuccessListener;
import app.main.ui.fragment.map.LocationUpdateCallback;
import app.main.ui.fragment.map.MapClickListener;
import app.main.ui.fragment.map.MyLocationClickListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.belrotro.core.LngLat;
import org.belrotro.core.Range;
import org.belrotro.layers.VectorElementLayer;
import org.belrotro.services.BelrotroMapStyle;
import org.belrotro.services.BelrotroServices;
import org.belrotro.styles.AnimationStyle;
import org.belrotro.styles.AnimationStyleBuilder;
import org.belrotro.styles.AnimationType;
import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.ui.MapView;
import org.belrotro.utils.BitmapUtils;
import org.belrotro.vectorelements.Marker;

public final class MapFragment extends BaseFragment {
    public Location lastLocation;
    public LocationRequest locationRequest;
    public VectorElementLayer layer;
    public FusedLocationProviderClient fusedLocationClient;
    public com.google.android.gms.location.LocationCallback locationCallback;
    public com.google.android.gms.location.LocationSettingsRequest locationSettingsRequest;
    public LngLat selectedLocation;
    public HashMap viewCache;
    /**
     * Set by whoever opens this screen. It receives x then y of the chosen LngLat on confirm, and
     * when it is null, confirming only closes the page.
     */
    public Function2<? super Double, ? super Double, Unit> onLocationSelected;
    /**
     * Set to true once the permission is granted, just before the settings check.
     */
    public boolean permissionGranted;
    /**
     * Only an activity result carrying this request code restarts the permission request in
     * onActivityResult.
     */
    public final int gpsRequestCode = 1245;
    public SettingsClient settingsClient;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map;
    }

    @Override
    public String getTitle() {
        return "انتخاب موقعیت مکانی";
    }

    /**
     * Static wrapper that forwards to setSelectedLocation with the fragment passed explicitly.
     */
    public static final void selectLocation(MapFragment fragment, LngLat lngLat) {
        fragment.setSelectedLocation(lngLat);
    }

    /**
     * The point is stored before the layer check. If onViewCreated has not created the layer, the
     * point is still saved, but Intrinsics.throwNpe raises a NullPointerException and no marker
     * appears.
     */
    public final void setSelectedLocation(LngLat lngLat) {
        this.selectedLocation = lngLat;
        VectorElementLayer vectorElementLayer = this.layer;
        if (vectorElementLayer != null) {
            // The layer is cleared first, so it holds at most one marker: a new tap replaces the
            // previous one.
            vectorElementLayer.clear();
            AnimationStyleBuilder animationStyleBuilder = new AnimationStyleBuilder();
            animationStyleBuilder.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
            animationStyleBuilder.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
            // The marker fades with smoothstep, resizes with a spring, and takes 0.5 to phase in
            // and 0.5 to phase out.
            animationStyleBuilder.setPhaseInDuration(0.5f);
            animationStyleBuilder.setPhaseOutDuration(0.5f);
            AnimationStyle buildStyle = animationStyleBuilder.buildStyle();
            MarkerStyleCreator markerStyleCreator = new MarkerStyleCreator();
            markerStyleCreator.setSize(20.0f);
            // The marker bitmap is decoded from the drawable on every call, at marker size 20.
            markerStyleCreator.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_marker)));
            markerStyleCreator.setAnimationStyle(buildStyle);
            Marker marker = new Marker(lngLat, markerStyleCreator.buildStyle());
            VectorElementLayer vectorElementLayer2 = this.layer;
            if (vectorElementLayer2 != null) {
                vectorElementLayer2.add(marker);
                // Enabling confirm is posted through runOnUiThread, so the button change happens
                // on the main thread whichever thread called this method.
                mainActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Button button = (AppCompatButton) MapFragment.this.findView(R.id.confirmTv);
                        Intrinsics.checkNotNullExpressionValue(button, "confirmTv");
                        button.setEnabled(true);
                    }
                });
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Lazy id-to-view cache under rootView. Hits return the cached view, null lookups are stored
     * but searched again on the next call, and a null rootView gives null without caching.
     */
    @Override
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = this.rootView;
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        // Emptying the cache after the parent tears down the view stops old views from being
        // returned once the layout is rebuilt.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated() {
        this.superCalled = true;
        // The layer must exist before setSelectedLocation runs, since that method throws when
        // layer is null.
        this.layer = BelrotroServices.createVectorElementLayer();
        MapView mapView = (MapView) findView(R.id.map);
        Intrinsics.checkNotNullExpressionValue(mapView, "map");
        mapView.getLayers().add(this.layer);
        MapView mapView2 = (MapView) findView(R.id.map);
        Intrinsics.checkNotNullExpressionValue(mapView2, "map");
        mapView2.getOptions().setZoomRange(new Range(4.5f, 18.0f));
        MapView mapView3 = (MapView) findView(R.id.map);
        Intrinsics.checkNotNullExpressionValue(mapView3, "map");
        // The base map is inserted at index 0, ahead of the marker layer added above in the layer
        // list.
        mapView3.getLayers().insert(0, BelrotroServices.createBaseMap(BelrotroMapStyle.STANDARD_DAY));
        ((MapView) findView(R.id.map)).setFocalPointPosition(new LngLat(51.330743d, 35.767234d), 0.0f);
        ((MapView) findView(R.id.map)).setZoom(14.0f, 0.0f);
        // Zoom is held between 4.5 and 18, and the start zoom of 14 and the starting position are
        // applied with duration 0, so they take effect at once.
        MapView mapView4 = (MapView) findView(R.id.map);
        Intrinsics.checkNotNullExpressionValue(mapView4, "map");
        mapView4.setMapEventListener(new MapClickListener(this));
        ((FloatingActionButton) findView(R.id.myLocationFBtn)).setOnClickListener(new MyLocationClickListener(this));
        // Both clients are tied to baseActivity. fusedLocationClient must be set before onStart,
        // which throws if it is missing.
        FusedLocationProviderClient client = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(baseActivity());
        Intrinsics.checkNotNullExpressionValue(client, "LocationServices.getFuse\u2026derClient(baseActivity())");
        this.fusedLocationClient = client;
        this.settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(baseActivity());
        // A default LocationRequest with no interval or priority set is wrapped in a one-item list
        // to build the settings request used by checkLocationSettings.
        this.locationRequest = new LocationRequest();
        ArrayList arrayList = new ArrayList();
        LocationRequest locationRequest2 = this.locationRequest;
        if (locationRequest2 != null) {
            arrayList.add(locationRequest2);
            this.locationSettingsRequest = new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).build();
            this.locationCallback = new LocationUpdateCallback(this);
            // Permission is requested last, so settingsClient and locationSettingsRequest are
            // ready when a grant triggers the settings check.
            requestLocationPermission();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void initViews() {
        ((AppCompatButton) findView(R.id.confirmTv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MapFragment.this.closePage();
                MapFragment fragment = MapFragment.this;
                LngLat location = fragment.selectedLocation;
                // With a stored point, the callback gets x and y read from selectedLocation.
                // Without one, a fixed message is shown instead.
                if (location != null) {
                    Function2<? super Double, ? super Double, Unit> callback = fragment.onLocationSelected;
                    if (callback != null) {
                        if (location == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Double x = location.getX();
                        LngLat location2 = MapFragment.this.selectedLocation;
                        if (location2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        callback.invoke(x, location2.getY());
                    }
                } else {
                    fragment.showMessage("\u0646\u0642\u0637\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0631\u0648\u06cc \u0646\u0642\u0634\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                }
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void requestLocationPermission() {
        // Dexter asks only for android.permission.ACCESS_FINE_LOCATION and reports the outcome to
        // the listener below. check() starts the request.
        Dexter.withActivity(baseActivity()).withPermission("android.permission.ACCESS_FINE_LOCATION").withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // Only a permanent denial sends the user to the settings screen. A plain denial
                // does nothing, so nothing asks again until requestLocationPermission is called
                // once more.
                if (response.isPermanentlyDenied()) {
                    // Send the user to the app's system settings to grant the permission manually
                    Activity activity = MapFragment.this.baseActivity();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // This builds "package:com.beldenia", which opens this app's system details
                    // screen.
                    Uri uri = Uri.fromParts("package", "com.beldenia", null);
                    Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromParts(\n         \u2026CATION_ID, null\n        )");
                    intent.setData(uri);
                    intent.setFlags(268435456);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                MapFragment fragment = MapFragment.this;
                // The grant is recorded first, then the settings check starts through the static
                // helper.
                fragment.permissionGranted = true;
                MapFragment.checkLocationSettings(fragment);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                // When a rationale would be shown, the request simply continues without showing
                // one, so the system prompt appears directly.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * A null settingsClient, meaning onViewCreated has not run, or a null task makes this a silent
     * no-op. Registering the listeners with the activity ties them to its lifecycle, so they are
     * removed when the activity stops.
     */
    public static final void checkLocationSettings(MapFragment fragment) {
        SettingsClient settingsClient = fragment.settingsClient;
        if (settingsClient != null) {
            com.google.android.gms.tasks.Task task = settingsClient.checkLocationSettings(fragment.locationSettingsRequest);
            if (task != null) {
                task.addOnSuccessListener(fragment.baseActivity(), new LocationSuccessListener<>(fragment));
                task.addOnFailureListener(fragment.baseActivity(), new LocationFailureListener(fragment));
            }
        }
    }

    @Override
    public void onStart() {
        // Requires onViewCreated to have set fusedLocationClient. Otherwise it throws
        // UninitializedPropertyAccessException.
        super.onStart();
        FusedLocationProviderClient fusedLocationClient2 = this.fusedLocationClient;
        if (fusedLocationClient2 != null) {
            // Any updates registered for locationCallback are removed, and LastLocationListener
            // runs when that removal completes.
            fusedLocationClient2.removeLocationUpdates(this.locationCallback).addOnCompleteListener(baseActivity(), LastLocationListener.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The permission flow restarts only for gpsRequestCode together with result code -1, which
        // is Activity.RESULT_OK. Cancelled results and other request codes are ignored.
        if (i == this.gpsRequestCode && i2 == -1) {
            requestLocationPermission();
        }
    }
}
