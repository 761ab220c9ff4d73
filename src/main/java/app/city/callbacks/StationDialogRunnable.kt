/*
 * Builds and shows a station info sheet for the fragment's selected marker when run. It reads the
 * marker's "mapStationType" metadata: "VACCINE" stations get the address, the phone and an
 * open-in-maps action, while other types get nulls and a directions action.
 */
package app.city.callbacks

import app.ui.sheet.StationInfoSheet
import com.beldenia.ui.fragment.prepared_city.OpenLocationDirectionsAction
import com.beldenia.ui.fragment.prepared_city.OpenLocationInMapsAction
import com.beldenia.ui.fragment.prepared_city.ReliefCentersMapFragment
import org.belrotro.vectorelements.Marker

/**
 * Shows the info sheet for the currently selected station marker; vaccine stations
 * also show the address and phone.
 */
class StationDialogRunnable(
    val fragment: ReliefCentersMapFragment,
    val title: String,
    val subtitle : String?,
    val address : String?,
    val phone : String?,
    val lng : String,
    val lat : String
) : Runnable {
    override fun run() {
        // The cast fails at run time if selectedMarker is not a Marker, and the comparison is
        // exact, so "vaccine" takes the other branch.
        val stationInfoDialog = if ((fragment.selectedMarker as Marker).getMetaDataElement("mapStationType").string == "VACCINE")
            // Coordinates go to the sheet as lng then lat, but to the action as lat then lng.
            StationInfoSheet(
                fragment.mainActivity,
                title,
                subtitle,
                address,
                phone,
                (fragment.selectedMarker as Marker).getMetaDataElement("mapStationType").string,
                lng,
                lat,
                OpenLocationInMapsAction(fragment, lat, lng)
            )
        else
            StationInfoSheet(fragment.mainActivity,
                title,
                subtitle,
                null,
                null,
                (fragment.selectedMarker as Marker).getMetaDataElement("mapStationType").string,
                lng,
                lat,
                OpenLocationDirectionsAction(fragment, lat, lng))
        // Both branches produce a sheet, so it is shown once either way.
        stationInfoDialog.show()
    }
}
