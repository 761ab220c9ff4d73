/*
 * When run, shows an information sheet for one map station. It searches the fragment's stations
 * for the first one whose ID, as a string, equals stationId. If one is found, it opens a
 * StationInfoSheet with that station's name, address and phone and the given coordinates, plus
 * actions for map navigation and for selecting the station.
 */
package app.inspection.booking;

import com.beldenia.model.api.TechnicalInspectionStationsItem;
import com.beldenia.ui.fragment.technical_inspection.SelectStationMapFragment;
import com.beldenia.ui.fragment.technical_inspection.StationSelectAction;
import com.beldenia.ui.fragment.technical_inspection.OpenMapNavigationAction;

import java.util.Iterator;

import app.ui.sheet.StationInfoSheet;
import kotlin.jvm.internal.Intrinsics;

public final class ShowStationDialogRunnable implements Runnable {
    public final SelectStationMapFragment fragment;
    public final String stationId;
    public final double latitude;
    public final double longitude;

    @Override
    public final void run() {
        Object obj;
        double latitude = this.latitude;
        double longitude = this.longitude;
        SelectStationMapFragment selectStationMapFragment = this.fragment;
        Iterator it = selectStationMapFragment.stations.iterator();
        // Linear search that stops at the first match, or sets obj to null when the list runs out.
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // IDs are compared as strings, so a numeric ID of 42 matches only the exact text
                // "42", not "042".
                if (Intrinsics.areEqual(String.valueOf(((TechnicalInspectionStationsItem) obj).getID()), this.stationId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        TechnicalInspectionStationsItem technicalInspectionStationsItem = (TechnicalInspectionStationsItem) obj;
        // An unknown stationId shows nothing.
        if (technicalInspectionStationsItem != null) {
            // The sheet shows the coordinates as strings in latitude, longitude order, while
            // OpenMapNavigationAction is given longitude before latitude.
            StationInfoSheet sheet = new StationInfoSheet(selectStationMapFragment.requireActivity(), technicalInspectionStationsItem.getName(), technicalInspectionStationsItem.getAddress(), technicalInspectionStationsItem.getPhoneNumber(), String.valueOf(latitude), String.valueOf(longitude), new OpenMapNavigationAction(selectStationMapFragment, longitude, latitude), new StationSelectAction(selectStationMapFragment, technicalInspectionStationsItem));
            sheet.show();
        }
    }

    public ShowStationDialogRunnable(SelectStationMapFragment selectStationMapFragment, String stationId, double latitude, double longitude) {
        this.fragment = selectStationMapFragment;
        this.stationId = stationId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
