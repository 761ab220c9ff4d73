/*
 * Shows nearby markets on a map. Each time the centre changes or the camera settles, the old
 * markers are cleared and markets within 5000 metres of that point are requested, with the answer
 * handed to NearbyMarkersCallback. Each market becomes a marker whose metadata carries its name,
 * address, product and coordinates, so a single click can rebuild the info sheet from the marker
 * alone. selectedMarker holds the clicked marker and is reset on every reload.
 */
package com.beldenia.ui.fragment.fruit_markets

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dalvora.MarketInfoDialogRunnable
import app.ui.binding.ReliefCentersBinding
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import com.beldenia.model.api.GetMaiadinByPointInput
import com.beldenia.model.api.GetMaiadinByPointOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import org.belrotro.core.LngLat
import org.belrotro.core.Variant
import org.belrotro.layers.VectorElementEventListener
import org.belrotro.ui.ClickType
import org.belrotro.ui.ElementClickData
import org.belrotro.vectorelements.Marker
import unnamed.gone

/**
 * "Fruit markets near me": the fruit and vegetable markets around the map's centre
 * (GetMaiadinByPoint, NearbyMarkersCallback); a market's marker opens its info sheet
 * (MarketInfoDialogRunnable, SquareInfoSheet) with a way there (OpenInMapsAction).
 */
class NearByFruitMarketsMapFragment : BaseMapFragment<ReliefCentersBinding>() {

    /** The marker whose sheet is open (cleared by OpenInMapsAction). */
    @JvmField
    var selectedMarker: Marker? = null

    override fun getTitle2(): String = "میادین اطراف من"

    override fun getRequestCode(): Int = 5555

    override fun isMapScreen(): Boolean = true

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReliefCentersBinding =
        ReliefCentersBinding::inflate

    override fun onRootViewReady(rootView: View) {
        super.onRootViewReady(rootView)
        accessViews {
            // The map's root view is placed in mapContainer only when mapBinding exists; the
            // selection list is not used on this screen and is hidden.
            mapBinding?.let { mapContainer.addView(it.root) }
            selectionRv.gone()
        }
    }

    override fun moveToLocation(loc: LngLat?) {
        // loc is not used: the screen only asks for fine location and, once it is granted, starts
        // location updates.
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            startLocationUpdates()
        }
    }

    override fun onMapCenterChanged(latLng: LngLat) {
        mapBinding?.mapView?.setFocalPointPosition(latLng, 0.25f)
        mapBinding?.mapView?.setZoom(14f, 0.25f)
        // The focal layer holds only the user's position marker, so it is cleared before the new
        // one is added.
        focalPointLayer?.clear()
        focalPointLayer?.add(Marker(latLng, createMarkerStyle(R.drawable.user_location_marker, 25f)))
        loadMarkets(latLng)
    }

    override fun onCameraIdle(latLng: LngLat) = loadMarkets(latLng)

    override fun onPointSelected(latLng: LngLat) {}

    override fun onMarkerMoved(latLng: LngLat) {}

    override fun onLocationPicked(latLng: LngLat) {}

    /** Asks the markets within 5 km of [point] (GetMaiadinByPoint). */
    @Suppress("UNCHECKED_CAST")
    fun loadMarkets(point: LngLat) {
        markerLayer?.clear()
        // The old markers have just been removed, so a kept reference would point at an element
        // that is no longer on the map.
        selectedMarker = null
        val status = AyanCallStatus<GetMaiadinByPointOutput>()
        status.success(NearbyMarkersCallback(this) as (WrappedPackage<*, GetMaiadinByPointOutput>) -> Unit)
        // Latitude comes from point.y and longitude from point.x. For example, a centre
        // LngLat(51.4, 35.7) is sent as 5000, 35.7, 51.4.
        appApi.ayanCall(status, "GetMaiadinByPoint", GetMaiadinByPointInput(5000L, point.y, point.x))
    }

    /** A market's marker at [position]; a click on it opens the market's sheet. */
    fun addMarker(position: LngLat, markerType: String, name: String?, address: String?, product: String?) {
        val marker = Marker(position, createMarkerStyle(R.drawable.marker, 40f))
        marker.setMetaDataElement("markerType", Variant(markerType))
        marker.setMetaDataElement("title", Variant(name ?: ""))
        marker.setMetaDataElement("address", Variant(address ?: ""))
        marker.setMetaDataElement("product", Variant(product ?: ""))
        marker.setMetaDataElement("lat", Variant(position.y))
        marker.setMetaDataElement("lng", Variant(position.x))
        markerLayer?.add(marker)
        // The listener is replaced on every call, so the one set last handles clicks on all
        // markers. Each copy behaves the same way.
        markerLayer?.vectorElementEventListener = object : VectorElementEventListener() {
            override fun onVectorElementClicked(clickInfo: ElementClickData): Boolean {
                // Clicks other than single clicks are consumed without opening the sheet.
                if (clickInfo.clickType != ClickType.CLICK_TYPE_SINGLE) return true
                val clicked = clickInfo.vectorElement as Marker
                selectedMarker = clicked
                // The sheet is opened through the activity's UI thread. lng and lat are read back
                // from the metadata as text and parsed to Double.
                requireActivity().runOnUiThread(
                    MarketInfoDialogRunnable(
                        this@NearByFruitMarketsMapFragment,
                        clicked.getMetaDataElement("title").string,
                        clicked.getMetaDataElement("address").string,
                        clicked.getMetaDataElement("product").string,
                        clicked.getMetaDataElement("lng").string.toDouble(),
                        clicked.getMetaDataElement("lat").string.toDouble()
                    )
                )
                return true
            }
        }
    }

    companion object {
        const val clinitTrigger: Int = 0
    }
}
