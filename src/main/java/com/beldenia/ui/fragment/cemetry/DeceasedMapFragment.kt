/*
 * Shows one burial place from a search result on a map, together with its details. onViewReady
 * fills the info panel through DeceasedInfoBinder and wires the navigation button. onBindingReady
 * sends the plot-location request, whose status handler is given this fragment so the answer can
 * reach burialLngLat and showMarkerOnMap. burialPlace must be set before the views are ready, and
 * no request is sent when it or its part is null.
 */
package com.beldenia.ui.fragment.cemetry

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cemetery.BurialLocationCallStatusHandler
import cemetery.BurialPlaceApiCallback
import cemetery.BurialPlaceLocationRequest
import com.google.gson.Gson
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import app.ui.binding.FragmentDeceasedMapBinding
import com.beldenia.model.api.BeheshtZahraBurialPlaceLocationInput
import com.beldenia.model.api.BurialPlaceSearchItem
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import org.belrotro.core.LngLat
import org.belrotro.vectorelements.Marker
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.BeheshtZahraBurialPlaceLocationOutput

class DeceasedMapFragment :
    BaseMapFragment<FragmentDeceasedMapBinding>() {


    /**
     * Read once by onViewReady and once by onBindingReady; while it is null, neither the info
     * panel nor the location request happens.
     */
    var burialPlace: BurialPlaceSearchItem? = null

    /**
     * Only a property view onto burialLngLat, so both names always read and write the same value.
     */
    var burialLocation: LngLat?
        get() = burialLngLat
        set(value) {
            burialLngLat = value
        }

    /** The burial place's position, as the location answer's handler (Java) sets it. */
    @JvmField
    var burialLngLat: LngLat? = null

    /** Map screens start by asking for the location permission, then follow the user's location. */
    override fun moveToLocation(loc: LngLat?) {
        // The loc argument is ignored; location updates start only once the permission callback
        // runs.
        requestPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) {
            startLocationUpdates()
        }
    }

    /** Puts a marker of [markerType] at [location] (addMarker, by the location answer's name). */
    fun showMarkerOnMap(location: LngLat, markerType: String) = addMarker(location, markerType)

    override fun getRequestCode() = 9999

    override fun onViewReady() {
        super.onViewReady()
        // Until the location answer has set burialLocation, tapping navigation does nothing.
        mainBinding.navigationLl.setOnClickListener {
            burialLocation?.let { mapBinding?.mapView?.setFocalPointPosition(it, 0.25f) }
        }
        burialPlace?.let {
            accessViews(DeceasedInfoBinder(it))
        }
    }

    override fun onBindingReady() {
        hideKeyboard()
        burialPlace?.let { item ->
            item.part?.let { part ->
                val api = appApi
                // The same status object reaches both the refresh path and the direct call, so the
                // handler gets the outcome either way.
                val status = AyanCallStatus<BeheshtZahraBurialPlaceLocationOutput>(BurialLocationCallStatusHandler(this))
                val input = BeheshtZahraBurialPlaceLocationInput(part.toLong())
                var parameters: Any = input
                val defaultBaseUrl = api.defaultBaseUrl
                val checkTokenValidation = api.checkTokenValidation
                // An invalid token is refreshed first and the call is handed to the retry callback
                if (!checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                    if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                        api.refreshToken?.invoke(
                            api.getUserToken?.invoke(),
                            BurialPlaceLocationRequest(api, status, input, defaultBaseUrl)
                        )
                        // Returning here keeps the request from being sent a second time, because
                        // the retry callback now owns it.
                        return
                    }
                }
                val feed = api.feed
                // When feed is set, its dePent result must equal sign or nothing is sent; with a
                // null feed this check is skipped.
                if (feed?.let { dePent(it.toList(), null) } != api.sign && api.feed != null) {
                    throw Exception("No configuration found.")
                }
                // The holder is handed to AyanCallback; the header "en" selects English, "ar"
                // selects Arabic, and any other value or no header leaves Persian.
                val language = Ref.ObjectRef<Language>()
                var selectedLanguage = Language.PERSIAN
                language.element = selectedLanguage
                if (api.headers.containsKey("Accept-Language")) {
                    when (api.headers["Accept-Language"]) {
                        "en" -> selectedLanguage = Language.ENGLISH
                        "ar" -> selectedLanguage = Language.ARABIC
                    }
                    language.element = selectedLanguage
                }
                api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
                var identity: Any? = null
                // With a token provider, Identity is built even when it returns null; without one,
                // the request carries a null identity.
                if (api.getUserToken != null) {
                    identity = Identity(api.getUserToken?.invoke())
                }
                // In this mode the input is sent as a JSON string tagged with the operation name
                // instead of as an object.
                if (api.stringParameters) {
                    parameters = EscapedParameters(
                        Gson().toJson(parameters),
                        "BeheshtZahraBurialPlaceLocation"
                    )
                }
                val request = AyanRequest(identity, parameters)
                // The URL is the base URL followed by forceEndPoint when set, otherwise by the
                // operation name.
                val url = defaultBaseUrl + (api.forceEndPoint ?: "BeheshtZahraBurialPlaceLocation")
                val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
                try {
                    // Logging happens only at LOG_ALL; if pretty-printing fails the raw JSON is
                    // logged, and the outer catch swallows any logging failure so the request is
                    // still sent.
                    if (api.logLevel == LogLevel.LOG_ALL) {
                        try {
                            Log.d(
                                "AyanReq",
                                "BeheshtZahraBurialPlaceLocation:\n" + Gson().toJson(parameters).toPrettyFormat()
                            )
                        } catch (e: Exception) {
                            Log.d("AyanReq", "BeheshtZahraBurialPlaceLocation:\n" + Gson().toJson(parameters))
                        }
                    }
                } catch (e: Exception) {
                }
                // A client is built from the api settings on every call; the asynchronous answer
                // is parsed as BeheshtZahraBurialPlaceLocationOutput and reported through status.
                api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                    .callApi(url, request, api.headers)
                    .enqueue(AyanCallback<BeheshtZahraBurialPlaceLocationOutput>(wrappedPackage, language, status, api, BeheshtZahraBurialPlaceLocationOutput::class.java))
            }
        }
    }

    /**
     * Clearing the focal point layer before adding keeps a single center marker on the map.
     */
    override fun onMapCenterChanged(latLng: LngLat) {
        mapBinding?.mapView?.setFocalPointPosition(latLng, 0.25f)
        mapBinding?.mapView?.setZoom(15f, 0.25f)
        focalPointLayer?.clear()
        addMarker(latLng, "centerMarker")
    }

    override fun onMarkerMoved(newPosition: LngLat) {
    }

    override fun onPointSelected(point: LngLat) {
    }

    override fun onLocationPicked(point: LngLat) {
    }

    // The center marker goes on the focal point layer, the burial place marker on the marker layer
    fun addMarker(location: LngLat, markerType: String) {
        // An unknown markerType adds nothing; burial place markers are never cleared here, so
        // repeated calls add more.
        when (markerType) {
            "burialPlaceMarker" -> {
                val marker = Marker(location, createMarkerStyle(R.drawable.marker,25f))
                markerLayer?.add(marker)
            }
            "centerMarker" -> {
                val centerMarker = Marker(
                    location, createMarkerStyle(
                        R.drawable.user_location_marker, 25f
                    )
                )
                focalPointLayer?.add(centerMarker)
            }
            else -> return
        }
    }



    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeceasedMapBinding =
        FragmentDeceasedMapBinding::inflate


    override fun onRootViewReady(rootView: View) {
        super.onRootViewReady(rootView)

        accessViews {
            // Adds nothing if mapBinding is still null at this point.
            mapBinding?.let { mapContainer.addView(it.root) }
        }
    }

    override fun getTitle2() = "اطلاعات محل دفن متوفی"
}
