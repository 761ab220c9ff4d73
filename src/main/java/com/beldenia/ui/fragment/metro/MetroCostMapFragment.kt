package com.beldenia.ui.fragment.metro

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.signup.ViewClickListener
import app.signup.ViewClickListener2
import app.ui.binding.FragmentMetroCostMapBinding
import app.ui.listeners.BaseFragment
import com.beldenia.R
import com.beldenia.model.api.CityPlacesMetroStationsInput
import com.beldenia.model.api.CityPlacesMetroStationsOutput
import com.beldenia.model.api.PublicTransportFareCalculationMetroInput
import com.beldenia.model.api.PublicTransportFareCalculationMetroOutput
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment
import com.beldenia.ui.view.CustomMapView
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import metro.ResetRunnable
import metro.SuccessHandler
import metro.ViewUpdater
import org.belrotro.core.LngLat
import org.belrotro.core.Variant
import org.belrotro.layers.VectorElementEventListener
import org.belrotro.layers.VectorElementLayer
import org.belrotro.services.BelrotroServices
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.ui.ElementClickData
import org.belrotro.utils.BitmapUtils
import org.belrotro.vectorelements.Element
import org.belrotro.vectorelements.Marker

/**
 * "Metro trip cost" (تخمین هزینه سفر (مترو)): the metro stations on a map (CityPlacesMetroStations,
 * MetroStationsLoadedHandler); the first station picked is the source and the second the destination,
 * whose fare comes from PublicTransportFareCalculationMetro (SuccessHandler, SuccessCallback).
 * Tapping the trip text clears the destination (ResetRunnable); the charge button opens the ticket cards.
 */
class MetroCostMapFragment : BaseFragment<FragmentMetroCostMapBinding>() {

    /** The layer the station markers are drawn on. */
    @JvmField
    var vectorLayer: VectorElementLayer? = null

    /** The markers of the chosen source and destination (null until chosen). */
    @JvmField
    var sourceMarker: Marker? = null

    @JvmField
    var destinationMarker: Marker? = null

    /** Where the source station is; the map goes back to it when the destination is cleared. */
    @JvmField
    var sourceLocation: LngLat? = null

    /** The source and destination stations' elements; their "name" marks them on each redraw. */
    @JvmField
    var firstSelectedElement: Element? = null

    @JvmField
    var secondSelectedElement: Element? = null

    override fun getTitle2(): String = "تخمین هزینه سفر (مترو)"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMetroCostMapBinding =
        FragmentMetroCostMapBinding::inflate

    fun getBinding(): FragmentMetroCostMapBinding = mainBinding

    private val mapView: CustomMapView?
        get() = mainBinding.root.findViewById(R.id.metroMap)

    override fun onViewReady() {
        val layer = BelrotroServices.createVectorElementLayer()
        layer?.vectorElementEventListener = object : VectorElementEventListener() {
            override fun onVectorElementClicked(clickInfo: ElementClickData): Boolean {
                clickInfo.vectorElement?.let { onStationClicked(it) }
                return true
            }
        }
        vectorLayer = layer
        mapView?.layers?.add(layer)
        showLocation(TEHRAN_LATITUDE, TEHRAN_LONGITUDE)
        accessViews {
            selectSourceOrDestinationTv.text = "لطفا مبدا را انتخاب کنید"
            chargeBtn.setOnClickListener(ViewClickListener(3, this@MetroCostMapFragment))
            detailTv.setOnClickListener(ViewClickListener2(2, this@MetroCostMapFragment))
        }
        accessViews(ViewUpdater(this))
        loadStations()
    }

    /** Draws the stations again (CityPlacesMetroStations); the chosen ones come out larger. */
    @Suppress("UNCHECKED_CAST")
    fun loadStations() {
        vectorLayer?.clear()
        appApi.ayanCall<CityPlacesMetroStationsOutput>(
            AyanCallStatus {
                success(MetroStationsLoadedHandler(this@MetroCostMapFragment) as (WrappedPackage<*, CityPlacesMetroStationsOutput>) -> Unit)
            },
            "CityPlacesMetroStations",
            CityPlacesMetroStationsInput(STATIONS_BUFFER, TEHRAN_LATITUDE, TEHRAN_LONGITUDE)
        )
    }

    /** A station was tapped: the first pick is the source, the next one the destination. */
    fun onStationClicked(element: Element) {
        val station = element as? Marker ?: return
        val name = element.getMetaDataElement("name")?.string
        if (firstSelectedElement == null) {
            firstSelectedElement = element
            sourceMarker = station
            sourceLocation = LngLat(element.getMetaDataElement("lng").double, element.getMetaDataElement("lat").double)
            accessViews { selectSourceOrDestinationTv.text = "لطفا مقصد را انتخاب کنید" }
        } else {
            if (name == firstSelectedElement?.getMetaDataElement("name")?.string) return
            secondSelectedElement = element
            destinationMarker = station
            val sourceName = firstSelectedElement?.getMetaDataElement("name")?.string
            accessViews { detailTv.text = "از ایستگاه $sourceName به ایستگاه $name" }
            calculateFare(
                firstSelectedElement!!.getMetaDataElement("code").string,
                element.getMetaDataElement("code").string
            )
        }
        accessViews(ViewUpdater(this))
        loadStations()
    }

    /** Asks the fare between the two stations (PublicTransportFareCalculationMetro). */
    fun calculateFare(sourceCode: String, destinationCode: String) {
        val status = AyanCallStatus<PublicTransportFareCalculationMetroOutput>()
        SuccessHandler(this).invoke(status)
        appApi.ayanCall(
            status,
            "PublicTransportFareCalculationMetro",
            PublicTransportFareCalculationMetroInput(destinationCode.toLong(), sourceCode.toLong())
        )
    }

    /** The fare came back: it is shown under the trip. */
    fun showFare(price: Long) {
        accessViews { costTv.text = unnamed.ViewUtils.formatAmount(price) }
        accessViews(ViewUpdater(this))
    }

    /** Moves the map to the point. */
    fun showLocation(latitude: Double, longitude: Double) {
        mapView?.setFocalPointPosition(LngLat(longitude, latitude), 0.5f)
        mapView?.setZoom(12f, 0.5f)
    }

    /** A station's marker: its line's colour, [size] larger when chosen, and its name and code. */
    fun addStationMarker(size: Float, position: LngLat, markerStyle: String, name: String, code: String) {
        val creator = MarkerStyleCreator()
        creator.size = size
        val bitmap = Bitmap.createBitmap(STATION_BITMAP_SIZE, STATION_BITMAP_SIZE, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(lineColor(markerStyle))
        creator.bitmap = BitmapUtils.createBitmapFromAndroidBitmap(bitmap)
        val marker = Marker(position, creator.buildStyle())
        marker.setMetaDataElement("name", Variant(name))
        marker.setMetaDataElement("code", Variant(code))
        marker.setMetaDataElement("style", Variant(markerStyle))
        marker.setMetaDataElement("lat", Variant(position.y))
        marker.setMetaDataElement("lng", Variant(position.x))
        vectorLayer?.add(marker)
    }

    /** The colour of the style's (first) line, e.g. LINE_FOUR_TWO_SELECTED is line four's. */
    private fun lineColor(markerStyle: String): Int = when (markerStyle.removePrefix("LINE_").substringBefore('_')) {
        "ONE" -> Color.rgb(0xE0, 0x1F, 0x26)
        "TWO" -> Color.rgb(0x1E, 0x3A, 0x8A)
        "THREE" -> Color.rgb(0x3B, 0xA9, 0xE0)
        "FOUR" -> Color.rgb(0xF2, 0xC2, 0x00)
        "FIVE" -> Color.rgb(0x1F, 0x8A, 0x3C)
        "SIX" -> Color.rgb(0xE5, 0x6B, 0xA8)
        "SEVEN" -> Color.rgb(0x7B, 0x2C, 0x8F)
        else -> Color.GRAY
    }

    companion object {
        @JvmField
        val clinitTrigger: Int = 0

        private const val TEHRAN_LATITUDE = 35.6892
        private const val TEHRAN_LONGITUDE = 51.3890
        private const val STATIONS_BUFFER = 30000L
        private const val STATION_BITMAP_SIZE = 24

        /** The charge button: the ticket cards screen, to charge a card for the trip. */
        @JvmStatic
        fun handleClick(fragment: MetroCostMapFragment) {
            fragment.openFragment(JalriZoCardFragment(), null)
        }

        /** The trip text: the destination is cleared and a new one can be picked. */
        @JvmStatic
        fun onCostMapClicked(fragment: MetroCostMapFragment) {
            if (fragment.secondSelectedElement == null) return
            fragment.secondSelectedElement = null
            ResetRunnable(fragment, 0).run()
            fragment.loadStations()
        }
    }
}
