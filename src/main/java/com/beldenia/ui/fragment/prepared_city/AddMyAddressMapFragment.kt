/*
 * Lets the user pick an address on the map and save it as an alert location. Map callbacks drive
 * the flow. A camera stop or marker move drops a red marker, stores the point in selectedLocation
 * and asks the server for CityPointInfo about it. A map-center change recenters the view and
 * redraws the user-location pin. saveAddress later reads selectedLocation, so one of those
 * callbacks must run first. Both server calls hand their request to refreshToken when the stored
 * token fails validation and is nonempty, and otherwise send at once.
 */
package com.beldenia.ui.fragment.prepared_city

import android.Manifest
import android.graphics.BitmapFactory
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.city.callbacks.AddAddressStatusHandler
import app.city.callbacks.AddLocationRequest
import com.beldenia.model.api.CityAlertsLocationAddInput
import app.city.callbacks.AddMyAddressMapViewsInit
import app.city.callbacks.CityPointInfoRequest
import callbacks.CityPointInfoResponseHandler
import app.city.callbacks.CityPointInfoStatusHandler
import com.google.gson.Gson
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import app.ui.binding.AddressInfoBinding
import com.beldenia.model.api.CityPointInfoInput
import app.dispatch.UiDispatcher
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import org.belrotro.core.LngLat
import org.belrotro.styles.AnimationStyleBuilder
import org.belrotro.styles.AnimationType
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.utils.BitmapUtils
import org.belrotro.vectorelements.Marker
import unnamed.ViewUtils
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.CityPointInfoOutput
class AddMyAddressMapFragment : BaseMapFragment<AddressInfoBinding>() {

    /**
     * Recenters on the new point and zooms to 15, both with the same 0.25 transition value, then
     * redraws the user-location pin there.
     */
    override fun onMapCenterChanged(lat: LngLat) {
        binding?.mapView?.setFocalPointPosition(lat, 0.25f)
        binding?.mapView?.setZoom(15f, 0.25f)
        addMarker(lat, "user_location")
    }

    /**
     * Builds a size-25 animated marker at lat and picks its layer by pin_type. user_location goes
     * to focalPointLayer. red_marker goes to markerLayer and also starts a CityPointInfo lookup
     * for the point. The target layer is cleared first, so each call leaves one marker from here
     * on that layer. Any other pin_type builds a style but adds and sends nothing.
     */
    fun addMarker(lat: LngLat, pin_type: String) {
        val markerStyleBuilder = AnimationStyleBuilder()
        markerStyleBuilder.apply {
            fadeAnimationType = AnimationType.ANIMATION_TYPE_SMOOTHSTEP
            sizeAnimationType = AnimationType.ANIMATION_TYPE_SPRING
            phaseInDuration = 0.5f
            phaseOutDuration = 0.5f
        }
        val animSt = markerStyleBuilder.buildStyle()
        // creating marker style
        val markStCr = MarkerStyleCreator()
        markStCr.apply {
            size = 25f
            if (pin_type == "user_location") {
                focalPointLayer?.clear()
                UiDispatcher.dispatch {
                    val bitmap = BitmapFactory.decodeResource(
                        resources, R.drawable.user_location_marker
                    )
                    markStCr.bitmap = BitmapUtils.createBitmapFromAndroidBitmap(bitmap)

                }
            } else if (pin_type == "red_marker") {
                markerLayer?.clear()
                UiDispatcher.dispatch {
                    val bitmap = BitmapFactory.decodeResource(
                        resources, R.drawable.marker
                    )
                    markStCr.bitmap = BitmapUtils.createBitmapFromAndroidBitmap(bitmap)
                }
            }
        }
        markStCr.setAnimationStyle(animSt)
        val markSt = markStCr.buildStyle()
        val marker = Marker(lat, markSt)
        if (pin_type == "user_location") {
            focalPointLayer?.add(marker)
        } else if (pin_type == "red_marker") {
            markerLayer?.add(marker)
            val api = getAppApi()
            // The input takes latitude (y) first and then longitude (x), so a point with x 51.4
            // and y 35.7 is sent as 35.7, 51.4.
            val input = CityPointInfoInput(lat.y, lat.x)
            val status = AyanCallStatus<CityPointInfoOutput>(CityPointInfoStatusHandler(this))
            val defaultBaseUrl = api.defaultBaseUrl
            // An expired token is refreshed first; the call is retried afterwards
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                val token = api.getUserToken?.invoke()
                // A null or empty token skips the refresh and falls through to the direct call
                // below, even though validation failed.
                if (!token.isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        CityPointInfoRequest(api, status, input, defaultBaseUrl)
                    )
                    // The request object goes to the refresher to be sent afterwards, so returning
                    // here keeps the call from going out twice.
                    return
                }
            }
            val feed = api.feed
            // Throws only when feed is set and its decoded form differs from sign; with no feed
            // the check is skipped.
            if (feed?.toIntArray()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Defaults to Persian. An Accept-Language header of en or ar switches it, and any
            // other value keeps Persian.
            val language = Ref.ObjectRef<Language>()
            language.element = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                language.element = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }
            // A configured common status is copied onto this call's status.
            api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
            // Without a token getter the request carries no identity.
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            var parameters: Any = input
            // With stringParameters set, the input is sent as its JSON text tagged with the method
            // name instead of as the object.
            if (api.stringParameters) {
                parameters = EscapedParameters(Gson().toJson(input), "CityPointInfo")
            }
            val request = AyanRequest(identity, parameters)
            // A set forceEndPoint replaces the method name; otherwise the URL is defaultBaseUrl
            // followed by CityPointInfo.
            val endPoint = defaultBaseUrl + (api.forceEndPoint ?: "CityPointInfo")
            val wrappedPackage = WrappedPackage(endPoint, request, status)
            try {
                // The request is logged only at LOG_ALL, and the raw JSON is logged instead if
                // pretty formatting throws.
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "CityPointInfo:\n" + Gson().toJson(request).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "CityPointInfo:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            // A client is built from the api's current settings and the call is queued.
            // AyanCallback parses the answer as CityPointInfoOutput and reports through status,
            // which wraps CityPointInfoStatusHandler.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(endPoint, request, api.headers)
                .enqueue(AyanCallback<CityPointInfoOutput>(wrappedPackage, language, status, api, CityPointInfoOutput::class.java))

        }

    }

    /**
     * lat is ignored: the method asks for fine location permission and starts location updates
     * from the permission callback.
     */
    override fun moveToLocation(lat: LngLat?) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            startLocationUpdates()
        }
    }

    /**
     * This is the last point picked by moving the map. It stays null until the first onMarkerMoved
     * or onCameraIdle, and saveAddress sends nothing while it is null.
     */
    var selectedLocation: LngLat? = null
    var callback: (() -> Unit)? = null

    /**
     * The marker and lookup come first, and selectedLocation is set even when the lookup waits for
     * a token refresh.
     */
    override fun onMarkerMoved(location: LngLat) {
        addMarker(location, "red_marker")
        selectedLocation = location
    }

    /**
     * Works like onMarkerMoved, so each camera stop replaces the red marker and fires a new
     * lookup.
     */
    override fun onCameraIdle(location: LngLat) {
        addMarker(location, "red_marker")
        selectedLocation = location
    }

    override fun onPointSelected(lat: LngLat) {
    }

    /** Picking a point works by moving the map (onCameraIdle); a long press picks nothing more. */
    override fun onLocationPicked(latLng: LngLat) {}

    /** Run once the new address is saved (read by AddAddressResponseHandler). */
    @JvmField
    var onAddressAdded: (() -> Unit)? = null

    /** [onAddressAdded] under the name the addresses screen sets it by. */
    var onAddNewAddress: (() -> Unit)?
        get() = onAddressAdded
        set(value) {
            onAddressAdded = value
        }

    /**
     * Saves the point in the middle of the map as an alert address named [title]
     * (CityAlertsLocationAdd); the answer closes this screen and runs [onAddressAdded].
     */
    fun saveAddress(title: String) {
        // The point is copied to a local so the null check holds for the rest of the method.
        val location = selectedLocation
        if (location == null) {
            // Shows a message and sends nothing when no point has been picked yet.
            showMessage("لطفا محل آدرس را روی نقشه مشخص کنید")
            return
        }
        val api = getAppApi()
        val status = AyanCallStatus<Any?>(AddAddressStatusHandler(this))
        // LngLat keeps longitude in x and latitude in y.
        val request = AddLocationRequest(api, status, CityAlertsLocationAddInput(location.y, location.x, title), api.defaultBaseUrl)
        val token = api.getUserToken?.invoke()
        // Follows the same rule as the lookup: refresh only when validation fails, a refresher
        // exists and the token is nonempty, passing the request along to be sent afterwards.
        if (!api.checkTokenValidation(token) && api.refreshToken != null && !token.isNullOrEmpty()) {
            api.refreshToken?.invoke(token, request)
        } else {
            // With a valid token, no refresher or an empty token, the request is sent at once.
            request.invoke()
        }
    }

    override fun getRequestCode(): Int =
        7777

    override fun isMapScreen() = true

    override fun onViewReady() {
        super.onViewReady()
        // View wiring is handed to AddMyAddressMapViewsInit with this fragment, after the base
        // setup in super.
        accessViews(
            AddMyAddressMapViewsInit(
                this,
            )
        )
    }

    override val isSenderReceiver get() = true

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddressInfoBinding = AddressInfoBinding::inflate

    override fun onRootViewReady(view: View) {
        super.onRootViewReady(view)

        // Once views are accessible, the inflated binding root goes inside mapContainer and the
        // location button is adjusted; nothing happens while binding is null.
        accessViews {
            binding?.let { mapBinding ->
                mapContainer.addView(mapBinding.root)
                binding?.myLocationFab?.let { ViewUtils.adjustView(it) }
            }
        }
    }
}
