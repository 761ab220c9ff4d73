/*
 * Handles a successful station-list response. It adds the stations to the fragment's list, places
 * an unselected marker for each and tracks their bounding box. When the list is not empty, it
 * moves the map camera to fit that box.
 */
package com.beldenia.ui.fragment.technical_inspection;

import app.ui.binding.MapContainerBinding;

import com.beldenia.model.api.TechnicalInspectionStationsItem;
import com.beldenia.model.api.TechnicalInspectionStationsOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.belrotro.core.Bounds;
import org.belrotro.core.LngLat;
import org.belrotro.core.ViewportBounds;
import org.belrotro.core.ViewportPosition;
import org.belrotro.ui.MapView;

import kotlin.Unit;

public final class StationsLoadedHandler extends Lambda implements Function1 {
    public final SelectStationMapFragment fragment;

    public StationsLoadedHandler(SelectStationMapFragment selectStationMapFragment) {
        super(1);
        this.fragment = selectStationMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = "it";
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, str);
        AyanResponse response = wrappedPackage.getResponse();
        // With no response or no parameters, nothing is added or drawn.
        TechnicalInspectionStationsOutput technicalInspectionStationsOutput = (TechnicalInspectionStationsOutput) (response != null
                ? response.getParameters() : null);
        if (technicalInspectionStationsOutput != null) {
            SelectStationMapFragment selectStationMapFragment = this.fragment;
            // Stations are appended, so repeated responses accumulate in the fragment's list.
            selectStationMapFragment.stations.addAll(technicalInspectionStationsOutput.getList());
            List<TechnicalInspectionStationsItem> list = technicalInspectionStationsOutput.getList();
            Iterator<TechnicalInspectionStationsItem> it = list.iterator();
            // The minimums start at the largest double and the maximums at its negative, so the
            // first station sets all four bounds.
            double minY = Double.MAX_VALUE;
            double maxX = -Double.MAX_VALUE;
            double maxY = -Double.MAX_VALUE;
            double minX = Double.MAX_VALUE;
            while (it.hasNext()) {
                TechnicalInspectionStationsItem technicalInspectionStationsItem = it.next();
                // Longitude becomes x and latitude y, both parsed from strings. A malformed value
                // throws NumberFormatException partway through, after all stations were added but
                // only some markers were placed.
                LngLat lngLat = new LngLat(Double.parseDouble(technicalInspectionStationsItem.getLongitude()), Double.parseDouble(technicalInspectionStationsItem.getLatitude()));
                // Each marker is keyed by the station's ID as a string and styled
                // "unselectedStationMarker".
                selectStationMapFragment.addMarker(lngLat, "unselectedStationMarker", String.valueOf(technicalInspectionStationsItem.getID()));
                minY = Math.min(lngLat.getY(), minY);
                minX = Math.min(lngLat.getX(), minX);
                maxY = Math.max(lngLat.getY(), maxY);
                maxX = Math.max(lngLat.getX(), maxX);
            }
            // fit the camera to the bounding box of all stations
            if (!list.isEmpty()) {
                MapContainerBinding binding = selectStationMapFragment.binding;
                if (binding != null) {
                    MapView mapView = binding.map;
                    if (mapView != null) {
                        // Two stations at (51.3, 35.7) and (51.5, 35.6) give corners (51.3, 35.6)
                        // and (51.5, 35.7).
                        Bounds bounds = new Bounds(new LngLat(minX, minY), new LngLat(maxX, maxY));
                        ViewportPosition topLeft = new ViewportPosition(0.0f, 0.0f);
                        ViewportPosition bottomRight = null;
                        MapContainerBinding widthBinding = selectStationMapFragment.binding;
                        // The viewport runs from (0, 0) to the mapView's width and height; if the
                        // binding or mapView is absent, the bottom-right corner stays null.
                        if (widthBinding != null && widthBinding.mapView != null) {
                            float width = widthBinding.mapView.getWidth();
                            MapContainerBinding heightBinding = selectStationMapFragment.binding;
                            if (heightBinding != null && heightBinding.mapView != null) {
                                float height = heightBinding.mapView.getHeight();
                                bottomRight = new ViewportPosition(width, height);
                            }
                        }
                        mapView.moveToCameraBounds(bounds, new ViewportBounds(topLeft, bottomRight), true, 0.5f);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
