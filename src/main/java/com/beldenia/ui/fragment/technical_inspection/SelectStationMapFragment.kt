package com.beldenia.ui.fragment.technical_inspection

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.inspection.booking.ShowStationDialogRunnable
import app.ui.binding.SelectStationMapBinding
import app.util.AppUtils
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import com.beldenia.model.api.TechnicalInspectionStationsInput
import com.beldenia.model.api.TechnicalInspectionStationsItem
import com.beldenia.model.api.TechnicalInspectionStationsOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import org.belrotro.core.LngLat
import org.belrotro.core.Variant
import org.belrotro.layers.VectorElementEventListener
import org.belrotro.ui.ClickType
import org.belrotro.ui.ElementClickData
import org.belrotro.vectorelements.Marker
import java.util.Calendar

/**
 * "انتخاب مرکز معاینه فنی": the technical-inspection centres with free days in the next [DAYS_AHEAD] days
 * (TechnicalInspectionStations, StartDate..EndDate as Persian dates) as markers on the map
 * (StationsLoadedHandler). A tap on a marker shows the centre's sheet (ShowStationDialogRunnable); its confirm
 * button books at that centre (StationSelectAction), its navigation row opens a map app (OpenMapNavigationAction).
 * Opened from the terms screen (ViewClickListener case 14).
 */
class SelectStationMapFragment : BaseMapFragment<SelectStationMapBinding>() {

    /** Every centre loaded so far; markers carry the centre's ID. */
    @JvmField
    val stations = ArrayList<TechnicalInspectionStationsItem>()

    /** The marker shown as selected, if any. */
    private var selectedMarker: Marker? = null

    override fun getTitle2(): String = "انتخاب مرکز معاینه فنی"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SelectStationMapBinding =
        SelectStationMapBinding::inflate

    override fun isMapScreen(): Boolean = true

    override fun getRequestCode(): Int = 1313

    override fun onRootViewReady(rootView: View) {
        super.onRootViewReady(rootView)
        accessViews {
            binding?.let { mapContainer.addView(it.root) }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        loadStations()
    }

    /** Asks for the centres with working days from today to [DAYS_AHEAD] days later. */
    fun loadStations() {
        val today = Calendar.getInstance()
        val last = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, DAYS_AHEAD) }
        val input = TechnicalInspectionStationsInput(
            EndDate = AppUtils.formatDate(last.time) ?: "",
            StartDate = AppUtils.formatDate(today.time) ?: ""
        )
        val status = AyanCallStatus<TechnicalInspectionStationsOutput> {
            // A screen left before the answer came (popped through on the way back to the root) shows nothing.
            success { if (isAdded) StationsLoadedHandler(this@SelectStationMapFragment).invoke(it) }
        }
        getAppApi().ayanCall(status, "TechnicalInspectionStations", input)
    }

    override fun moveToLocation(loc: LngLat?) {
        // The centres fit the camera themselves (StationsLoadedHandler); the user's position is only followed.
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { startLocationUpdates() }
    }

    override fun onPointSelected(latLng: LngLat) {}

    override fun onMarkerMoved(latLng: LngLat) {}

    override fun onLocationPicked(latLng: LngLat) {}

    /**
     * Puts a centre's marker on the map: [markerType] "unselectedStationMarker" or "selectedStationMarker",
     * [stationId] the centre's ID (read back when the marker is tapped).
     */
    fun addMarker(position: LngLat, markerType: String, stationId: String): Marker {
        val icon = if (markerType == SELECTED) R.drawable.ic_marker else R.drawable.marker
        val marker = Marker(position, createMarkerStyle(icon, if (markerType == SELECTED) 40f else 30f))
        marker.setMetaDataElement("stationId", Variant(stationId))
        marker.setMetaDataElement("markerType", Variant(markerType))
        markerLayer?.add(marker)
        markerLayer?.vectorElementEventListener = StationClickListener()
        return marker
    }

    /** A tap selects the centre's marker and shows its sheet. */
    inner class StationClickListener : VectorElementEventListener() {
        override fun onVectorElementClicked(clickInfo: ElementClickData): Boolean {
            if (clickInfo.clickType != ClickType.CLICK_TYPE_SINGLE) return true
            val clicked = clickInfo.vectorElement as Marker
            val stationId = clicked.getMetaDataElement("stationId").string
            val position = clicked.pos
            if (clicked != selectedMarker) {
                // The old selection goes back to the plain marker, the tapped one becomes the selected marker.
                selectedMarker?.let { old ->
                    markerLayer?.remove(old)
                    addMarker(old.pos, UNSELECTED, old.getMetaDataElement("stationId").string)
                }
                markerLayer?.remove(clicked)
                selectedMarker = addMarker(position, SELECTED, stationId)
            }
            // The runnable takes the x (longitude) before the y (latitude).
            requireActivity().runOnUiThread(
                ShowStationDialogRunnable(this@SelectStationMapFragment, stationId, position.x, position.y)
            )
            return true
        }
    }

    companion object {
        /** Read (and ignored) by StationSelectAction, as the compiler left it. */
        const val selectedIndex = 0
        const val DAYS_AHEAD = 14
        const val SELECTED = "selectedStationMarker"
        const val UNSELECTED = "unselectedStationMarker"
    }
}
