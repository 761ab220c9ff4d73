/*
 * Every way the map's point can change ends in onPointSelected: the camera coming to rest, a moved
 * marker or a picked location. It records selectedPoint and asks GetCoverageAreaStrCodeByPoint
 * about it, and AddressCoverageResultHandler and AddressFailedStateHandler take the answer. When
 * an address is being edited, onViewReady fills the form and its stored point before any lookup.
 * Saving reads the form and the latest selectedPoint, so the point sent out is the one last
 * selected, whether or not its lookup has answered.
 */
package com.beldenia.ui.fragment.firestation

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.firestation.AddAddressClickBinder
import app.firestation.MarkerBitmapLoader
import app.ui.binding.AddAddressBinding
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import com.beldenia.model.api.Address
import com.beldenia.model.api.GetCoverageAreaStrCodeByPointInput
import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput
import databinding.AddressFormBinding
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.CallingState
import ir.elrira.ayannetworking.api.WrappedPackage
import org.belrotro.core.LngLat
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.vectorelements.Marker

/**
 * A home address for the fire service: a point on the map (its street shown by
 * GetCoverageAreaStrCodeByPoint) with the address, plaque, floor and unit typed in; saving hands the
 * address to [addressCallback] (a new address) or [onAddressSaved] (an edited [editingAddress]).
 */
class AddAddressFragment : BaseMapFragment<AddAddressBinding>() {

    /** Gets a new address (DisabilityMoreDetailsFragment's add button). */
    @JvmField
    var addressCallback: ((Address) -> Unit)? = null

    /** Gets the edited address in place of [editingAddress]. */
    @JvmField
    var onAddressSaved: ((Address) -> Unit)? = null

    /**
     * Its fields fill the form in onViewReady, and its PostalCode is carried unchanged into the
     * saved address, since none of the form fields read on save holds one.
     */
    @JvmField
    var editingAddress: Address? = null

    /** The point in the middle of the map. */
    var selectedPoint: LngLat? = null

    override fun getTitle2(): String = "آدرس"

    override fun getRequestCode(): Int = 6666

    override fun isMapScreen(): Boolean = true

    override val isCarPark: Boolean
        get() = true

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddAddressBinding =
        AddAddressBinding::inflate

    /** The address form of the screen. */
    fun getBinding(): AddressFormBinding = AddressFormBinding.bind(mainBinding.root)

    override fun onRootViewReady(rootView: View) {
        super.onRootViewReady(rootView)
        accessViews {
            // The map view is added only when mapBinding exists; otherwise the container stays
            // empty.
            mapBinding?.let { mapContainer.addView(it.root) }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        accessViews(AddAddressClickBinder(this))
        editingAddress?.let {
            val form = getBinding()
            form.addressEdt.setText(it.Value)
            form.plateEdt.setText(it.Plaque)
            form.floorEdt.setText(it.Floor)
            form.apartmentNumberEdt.setText(it.ApartmentNumber)
            // Coordinates are stored as strings; if either is missing or fails to parse,
            // selectedPoint is left as it was. LngLat takes longitude first, so x is longitude and
            // y is latitude throughout.
            val lat = it.Latitude?.toDoubleOrNull()
            val lng = it.Longitude?.toDoubleOrNull()
            if (lat != null && lng != null) selectedPoint = LngLat(lng, lat)
        }
    }

    override fun moveToLocation(loc: LngLat?) {
        // The loc argument is not used; location updates are started from within the permission
        // request's callback.
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            startLocationUpdates()
        }
    }

    override fun onMapCenterChanged(latLng: LngLat) {
        mapBinding?.mapView?.setFocalPointPosition(latLng, 0.25f)
        mapBinding?.mapView?.setZoom(15f, 0.25f)
        // Clearing first means the layer holds only the new marker after each centre change.
        focalPointLayer?.clear()
        val style = MarkerStyleCreator()
        style.size = 25f
        // The loader works on the same style object before buildStyle is called below.
        MarkerBitmapLoader(style, this, R.drawable.user_location_marker).invoke()
        focalPointLayer?.add(Marker(latLng, style.buildStyle()))
    }

    override fun onCameraIdle(latLng: LngLat) = onPointSelected(latLng)

    /** The point under the map's centre: its street is looked up (GetCoverageAreaStrCodeByPoint). */
    @Suppress("UNCHECKED_CAST")
    override fun onPointSelected(latLng: LngLat) {
        selectedPoint = latLng
        val status = AyanCallStatus<GetCoverageAreaStrCodeByPointOutput>()
        status.success(AddressCoverageResultHandler(this) as (WrappedPackage<*, GetCoverageAreaStrCodeByPointOutput>) -> Unit)
        status.changeStatus(AddressFailedStateHandler(this) as (CallingState) -> Unit)
        // The input gives latitude (y) before longitude (x); a point at x = 51.4, y = 35.7 is sent
        // as 35.7 then 51.4.
        appApi.ayanCall(status, "GetCoverageAreaStrCodeByPoint", GetCoverageAreaStrCodeByPointInput(latLng.y, latLng.x, true))
    }

    override fun onMarkerMoved(latLng: LngLat) = onPointSelected(latLng)

    override fun onLocationPicked(latLng: LngLat) = onPointSelected(latLng)

    /** Saves the address (the save button, ViewClickListener#17). */
    override fun onActionClicked() {
        val form = getBinding()
        val value = form.addressEdt.text.toString().trim()
        // Only the address text is required; an empty or blank entry shows a message and the
        // screen stays open.
        if (value.isEmpty()) {
            showMessage("لطفا نشانی را وارد کنید")
            return
        }
        val point = selectedPoint
        // The argument order is unit, floor, latitude, longitude, plaque, postal code, address;
        // with no selected point both coordinates are null.
        val address = Address(
            form.apartmentNumberEdt.text.toString(),
            form.floorEdt.text.toString(),
            point?.y?.toString(),
            point?.x?.toString(),
            form.plateEdt.text.toString(),
            editingAddress?.PostalCode,
            value
        )
        // When both callbacks are set, onAddressSaved wins. The callback is read before pop() and
        // invoked after it.
        val callback = onAddressSaved ?: addressCallback
        pop()
        callback?.invoke(address)
    }

    companion object {
        const val clinitMarker: Int = 0
    }
}
