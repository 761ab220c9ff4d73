package com.beldenia.ui.fragment.car

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.car.handlers.CarParkLocationViewsBinder
import app.car.handlers.MapMarkerIconLoader
import app.car.handlers.ParkLocationClickListener
import app.ui.binding.CarParkLocationBinding
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import com.beldenia.model.api.MZoneInfo
import com.beldenia.model.api.ParkingMeterMapGetZoneIDsByCoordinatesInput
import com.beldenia.model.api.ParkingMeterMapGetZoneIDsByCoordinatesOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import org.belrotro.core.LngLat
import org.belrotro.core.Variant
import org.belrotro.layers.VectorElementLayer
import org.belrotro.services.BelrotroServices
import org.belrotro.styles.MarkerStyle
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.vectorelements.Marker

/**
 * "ثبت زمان و محل پارک خودرو": the on-street parking zone is picked on the map (the zones around the
 * map centre are asked for by coordinates and drawn; a tap on one shows its capacity) or by typing its
 * number. The confirm button checks the zone again and, when the user has vehicles, opens
 * CarParkTimePlateFragment for time and plate.
 */
class CarParkLocationFragment : BaseMapFragment<CarParkLocationBinding>() {
    /** The zone tapped on the map. */
    @JvmField
    var selectedZoneId: String? = null

    /** The zone whose number was typed and found. */
    @JvmField
    var zoneIdText: String? = null

    /** The zone the confirm button goes on with (the one shown in zoneIdText), null until one is chosen. */
    @JvmField
    var zoneNumber: String? = null

    /** The layer the zones are drawn on. */
    @JvmField
    var vectorElementLayer: VectorElementLayer? = null

    private var zoneStyle: MarkerStyle? = null

    companion object {
        const val classInitTrigger = 0
        const val initMarker = 0

        /** How far around the map centre zones are asked for. */
        const val DISTANCE_FACTOR = 1L

        /** Draws [zones] on the map; a single zone (a typed number) also becomes the chosen one. */
        @JvmStatic
        fun showZoneInfo(fragment: CarParkLocationFragment, zones: List<MZoneInfo>) {
            fragment.drawZones(zones)
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CarParkLocationBinding =
        CarParkLocationBinding::inflate

    override fun getTitle2(): String = "ثبت زمان و محل پارک خودرو"

    override fun isMapScreen(): Boolean = true

    override fun getRequestCode(): Int = 1414

    override fun onRootViewReady(rootView: View) {
        super.onRootViewReady(rootView)
        // The map (fragment_base_map) goes into this screen's map container.
        binding?.root?.let { map ->
            (map.parent as? ViewGroup)?.removeView(map)
            mainBinding.root.findViewById<ViewGroup>(R.id.mapContainer)?.addView(map)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        withBinding(CarParkLocationViewsBinder(this))
        // The zone shown in zoneIdText is the one the confirm button goes on with.
        mainBinding.zoneIdText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                zoneNumber = s?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            }
        })
    }

    /** Runs a request written as a binding lambda (ParkingZoneInfoRequest). */
    fun runRequest(block: CarParkLocationBinding.() -> Any?) {
        withBinding(block)
    }

    override fun moveToLocation(loc: LngLat?) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            startLocationUpdates()
        }
    }

    /** The map came to rest at [latLng]: the zones around it are asked for (ParkingZoneHandler shows them). */
    override fun onPointSelected(latLng: LngLat) {
        val input = ParkingMeterMapGetZoneIDsByCoordinatesInput(DISTANCE_FACTOR, latLng.y, latLng.x, true)
        val status = AyanCallStatus<ParkingMeterMapGetZoneIDsByCoordinatesOutput> {
            success { ParkingZoneHandler(this@CarParkLocationFragment).invoke(it) }
        }
        getAppApi().ayanCall(status, "ParkingMeterMapGetZoneIDsByCoordinates", input)
    }

    override fun onMarkerMoved(latLng: LngLat) {}

    override fun onLocationPicked(latLng: LngLat) {
        onPointSelected(latLng)
    }

    private fun zoneLayer(): VectorElementLayer {
        vectorElementLayer?.let { return it }
        val layer = BelrotroServices.createVectorElementLayer()
        layer.setVectorElementEventListener(ParkLocationClickListener(this))
        binding?.map?.layers?.add(layer)
        vectorElementLayer = layer
        return layer
    }

    private fun zoneStyle(): MarkerStyle {
        zoneStyle?.let { return it }
        val creator = MarkerStyleCreator()
        creator.size = 30f
        MapMarkerIconLoader(creator, this).invoke()
        return creator.buildStyle().also { zoneStyle = it }
    }

    /**
     * Each zone is drawn at the middle of its outline (GeometricData: "lng lat" pairs, as in WKT
     * "POLYGON((51.41 35.70, ...))"), carrying what a tap shows: zoneId, streetName, capacity, occupied.
     */
    fun drawZones(zones: List<MZoneInfo>) {
        val layer = zoneLayer()
        layer.clear()
        var first: LngLat? = null
        for (zone in zones) {
            val center = centerOf(zone.GeometricData) ?: continue
            val marker = Marker(center, zoneStyle())
            marker.setMetaDataElement("zoneId", Variant(zone.ZoneID))
            marker.setMetaDataElement("streetName", Variant(zone.StreetName))
            marker.setMetaDataElement("capacity", Variant(zone.Capacity ?: "null"))
            marker.setMetaDataElement("occupied", Variant(zone.Occupied ?: "null"))
            layer.add(marker)
            if (first == null) first = center
        }
        first?.let { binding?.map?.setFocalPointPosition(it, 0.25f) }
        if (zones.size == 1) {
            mainBinding.zoneIdText.text = zones[0].ZoneID
            mainBinding.button.isEnabled = true
        }
    }

    private fun centerOf(geometricData: String?): LngLat? {
        val numbers = Regex("-?\\d+(?:\\.\\d+)?").findAll(geometricData ?: return null).map { it.value.toDouble() }.toList()
        if (numbers.size < 2) return null
        val pairs = numbers.size / 2
        var x = 0.0
        var y = 0.0
        for (i in 0 until pairs) {
            x += numbers[2 * i]
            y += numbers[2 * i + 1]
        }
        return LngLat(x / pairs, y / pairs)
    }
}
