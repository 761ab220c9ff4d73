/*
 * A map screen for looking up land parcels. Moving the marker or picking a point redraws the
 * parcel marker there and asks the app API for the parcel at that point, and
 * EstateMapStatusHandler receives the call status. Centering the map focuses and zooms it, then
 * redraws the user-location marker. Parcel markers and the user-location marker sit on separate
 * layers taken from the base class, and addMarker chooses the layer from the drawable it is given.
 */
package com.beldenia.ui.fragment.estate

import android.Manifest
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.estate.EstateMapStatusHandler
import com.beldenia.model.api.EstateMapParcelInfoOutput
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import com.beldenia.databinding.FragmentEstateMapBinding
import com.beldenia.model.api.EstateMapParcelInfoInput
import app.util.safeRun
import ir.elrira.ayannetworking.api.AyanCallStatus
import org.belrotro.core.LngLat
import org.belrotro.styles.AnimationStyleBuilder
import org.belrotro.styles.AnimationType
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.utils.BitmapUtils
import org.belrotro.vectorelements.Marker

class EstateMapFragment :
    BaseMapFragment<FragmentEstateMapBinding>() {
    override fun onMapCenterChanged(lat: LngLat) {
        // Both calls use the same 0.25 duration, so the pan and the zoom to level 15 animate
        // together.
        mapBinding?.mapView?.setFocalPointPosition(lat, 0.25f)
        mapBinding?.mapView?.setZoom(15f, 0.25f)
        // Clearing the layer first keeps at most one user-location marker on screen.
        focalPointLayer?.clear()
        addMarker(R.drawable.user_location_marker, lat)
    }

    /**
     * The given point is not used; startLocationUpdates runs only after fine location permission
     * is granted.
     */
    override fun moveToLocation(lat: LngLat?) {
        requestPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) { startLocationUpdates() }
    }

    override fun onPointSelected(lat: LngLat) {
    }

    /** A picked point asks for the parcel there, as a moved marker does. */
    override fun onLocationPicked(latLng: LngLat) {
        onMarkerMoved(latLng)
    }

    override fun onMarkerMoved(lat: LngLat) {
        // Clearing the layer first leaves only the newest parcel marker.
        markerLayer?.clear()
        addMarker(R.drawable.marker, lat)
        // The input takes the latitude (y of LngLat) first and then the longitude (x).
        getAppApi().ayanCall<EstateMapParcelInfoOutput>(
            AyanCallStatus { EstateMapStatusHandler(this@EstateMapFragment).invoke(this) },
            "EstateMapParcelInfo",
            EstateMapParcelInfoInput(lat.y, lat.x)
        )
    }

    @JvmField
    var pendingText: String = ""

    @SuppressLint("UseCompatLoadingForDrawables")
    fun addMarker(
        @DrawableRes icon: Int,
        latLng: LngLat,
    ) {
        // Animation to be used for markers
        val markAnimStCr = AnimationStyleBuilder()
        // The fade uses smoothstep and the size uses a spring, each over 0.5 when the marker
        // appears and disappears.
        markAnimStCr.apply {
            fadeAnimationType = AnimationType.ANIMATION_TYPE_SMOOTHSTEP
            sizeAnimationType = AnimationType.ANIMATION_TYPE_SPRING
            phaseInDuration = 0.5f
            phaseOutDuration = 0.5f
        }

        val animSt = markAnimStCr.buildStyle()

        // Marker style to be used for markers
        val markStCr = MarkerStyleCreator()
        markStCr.setSize(25f)

        // Marker icon taken from the given drawable
        safeRun {
            markStCr.setBitmap(
                BitmapUtils.createBitmapFromAndroidBitmap(
                    resources.getDrawable(icon, null).toBitmap()
                )
            )
        }

        markStCr.animationStyle = animSt
        val markSt = markStCr.buildStyle()

        val mark = Marker(latLng, markSt)

        // The layer is chosen by drawable, so only these two icons are ever shown; a marker built
        // from any other icon is added to no layer.
        when (icon) {
            R.drawable.marker -> {
                markerLayer?.add(mark)
            }

            R.drawable.user_location_marker -> {
                focalPointLayer?.add(mark)
            }
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEstateMapBinding = FragmentEstateMapBinding::inflate

    override fun isMapScreen(): Boolean =
        true

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onRootViewReady(view: View) {
        super.onRootViewReady(view)
        accessViews {
            // The map view is added to the container only when mapBinding is not null.
            mapBinding?.let { mapContainer.addView(it.root) }
        }
    }

    override fun getRequestCode(): Int =
        8888

}
