/*
 * Shows relief stations of one category around the map centre and lets the user select one station
 * marker to see its details. The category number in pendingStationType decides which of four
 * request builders fetchStationsByType calls. Each builder sends one asynchronous AyanRequest
 * whose success handler is given this fragment, and addStationMarkers turns a station list into
 * markers. Camera events clear markerLayer and refetch for the current category:
 * onMapCenterChanged does so at once, while onPointSelected waits and skips its first call. Every
 * marker keeps its data as metadata, and a click swaps styles by removing markers and re-adding
 * them through addMarker, with selectedMarker tracking the one drawn as selected.
 */
package com.beldenia.ui.fragment.prepared_city

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ReliefCentersBinding
import app.city.callbacks.ReliefCentersViewsInitializer
import app.city.callbacks.StationDialogRunnable
import com.google.gson.Gson
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import com.beldenia.model.api.MapStationsInput
import com.beldenia.model.api.Station
import com.beldenia.ui.adapter.SearchPlaceAdapter
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import app.util.runDelayed
import unnamed.changeVisibility
import unnamed.makeVisible
import org.belrotro.core.LngLat
import org.belrotro.core.Variant
import org.belrotro.layers.VectorElementEventListener
import org.belrotro.ui.ClickType
import org.belrotro.ui.ElementClickData
import org.belrotro.vectorelements.Marker
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.MapStationsOutput

class ReliefCentersMapFragment : BaseMapFragment<ReliefCentersBinding>() {
    // Station types: 1 vaccine, 2 fire station, 3 crisis support, 4 emergency safe discharge
    private var pendingStationType = 0
    @JvmField
    var selectedMarker: Marker? = null
    /**
     * Starts true. The first onPointSelected call only clears it and fetches nothing; every later
     * call schedules a refetch.
     */
    private var isFirstLocationUpdate = true
    override fun onViewReady() {
        super.onViewReady()
        // Category 1 is the default, so the first centre change loads vaccine stations before the
        // user picks any category.
        pendingStationType = 1
        accessViews(ReliefCentersViewsInitializer(this))
    }

    override fun onRootViewReady(view: View) {
        super.onRootViewReady(view)
        // The map's own binding root is attached into mapContainer of this screen's layout; when
        // mapBinding is null nothing is attached.
        accessViews {
            mapBinding?.let { fragmentBinding ->
                mapContainer.addView(fragmentBinding.root)
            }
        }
    }


    fun openUri(uri: Uri) {
        Intent(Intent.ACTION_VIEW, uri).apply {
            // The view intent is started only if some activity resolves it; otherwise the call
            // returns silently instead of throwing ActivityNotFoundException.
            if (resolveActivity(requireContext().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun getRequestCode(): Int = 1212

    override fun isMapScreen(): Boolean = true

    //Initialize map positions
    override fun onMapCenterChanged(point: LngLat) {
        // Both camera moves get 0.25 as their second argument; the zoom is fixed at 15 for every
        // centre change.
        mapBinding?.mapView?.setFocalPointPosition(point, 0.25f)
        mapBinding?.mapView?.setZoom(15f, 0.25f)
        // Both layers are emptied, so the old user-location marker and all station markers
        // disappear. selectedMarker is nulled because its marker is no longer in markerLayer.
        focalPointLayer?.clear()
        markerLayer?.clear()
        selectedMarker = null
        // A USER_LOCATION marker goes into focalPointLayer rather than markerLayer (see
        // addMarker), so later markerLayer clears in onPointSelected and selectStationType keep
        // it.
        addMarker(point, "USER_LOCATION")


        // 0 means no category yet; after onViewReady the value is 1, so this check only skips a
        // centre change that arrives before that.
        if (pendingStationType != 0) {
            fetchStationsByType(pendingStationType, point)
        }
    }

    override fun onCameraIdle(point: LngLat) {
        onPointSelected(point)
        // The category selector list is shown whenever the camera stops, after the refetch has
        // been scheduled.
        mainBinding.selectionRv.makeVisible()
    }


    override fun onPointSelected(point: LngLat) {
        if (!isFirstLocationUpdate) {
            // Each call schedules its own block through runDelayed with 1000L, so several camera
            // stops in a row each lead to one clear and one refetch when their delay ends.
            runDelayed(1000L) {
                markerLayer?.clear()
                selectedMarker = null
                // pendingStationType is read when the delayed block runs, not when it is
                // scheduled, so a category picked during the delay is the one fetched.
                if (pendingStationType != 0) {
                    fetchStationsByType(pendingStationType, point)
                }
            }
        }
        isFirstLocationUpdate = false
    }

    override fun onMarkerMoved(d: LngLat) {}

    /** The relief-centre map picks no location: a long press only moves the camera. */
    override fun onLocationPicked(latLng: LngLat) {}

    override fun onSearchResultsUpdated() {
        mapBinding?.searchRv?.let {
            // Whether searchRv's adapter holds zero items is passed to changeVisibility on the
            // selector, so the selector follows the search results. The cast requires the adapter
            // to be a SearchPlaceAdapter.
            mainBinding.selectionRv.changeVisibility(
                (it.adapter as SearchPlaceAdapter).itemCount == 0
            )
        }
    }

    override fun moveToLocation(locationPoint: LngLat?) {
        // locationPoint is ignored. Location updates start only inside requestPermission's
        // callback for fine location.
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
            startLocationUpdates()
        }
    }

    override val isCarPark: Boolean
        get() = true

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReliefCentersBinding =
        ReliefCentersBinding::inflate


    /**
     * Sends one CityVaccineStations request for point; a null point returns without doing
     * anything. The other three request methods follow the same steps and differ only in endpoint,
     * handler, refresh action, the first MapStationsInput argument and, for crisis stations, the
     * callback class.
     */
    fun requestVaccineStations(point: LngLat?) {
        if (point == null) return
        val api = appApi
        // In this file y is the latitude and x the longitude (addMarker stores y under "lat"). So
        // the input gets 3000L, then latitude, then longitude.
        val input = MapStationsInput(3000L, point.y, point.x)

        // The success handler wraps this fragment. The same status object is shared by the refresh
        // action, the WrappedPackage and the callback.
        val status = AyanCallStatus<MapStationsOutput> {
            success(Type1StationsHandler(this@ReliefCentersMapFragment))
        }

        val baseUrl = api.defaultBaseUrl


        // When checkTokenValidation rejects the current token, a refreshToken function exists and
        // the token is non-empty, the request data goes to refreshToken with a
        // VaccineCallApiAction, and nothing is sent here. A null or empty token falls through, and
        // the request is sent as it is.
        if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
            val token = api.getUserToken?.invoke()
            if (!token.isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    VaccineCallApiAction(api, status, input, baseUrl)
                )
                return
            }
        }

        // Throws when feed is set and the dePent result of its list differs from sign; with a null
        // feed there is no check. The exception is not caught here, so it reaches the caller, such
        // as fetchStationsByType or a camera callback.
        if (api.feed?.let {
                it.toList().dePent(null)
            } != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        // Accept-Language "en" gives ENGLISH and "ar" gives ARABIC. Any other value, for example
        // "fr", and a missing header both give PERSIAN. The result is used only by the callback.
        var lang = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            lang = when (api.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }
        (api.commonCallStatus)?.apply {
            // The common status is attached only when api provides one.
            status.ayanCommonCallingStatus = this
        }
        // An Identity is built whenever the getUserToken function exists, even if it returns null;
        // only a missing function gives a null identity.
        val identityObj: Any? =
            if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null

        var requestBodyOrEscapedParameters: Any? = input
        val finalEndPoint = "CityVaccineStations"
        // With stringParameters the body becomes an EscapedParameters holding the input's Gson
        // JSON and the endpoint name, instead of the input object.
        if (api.stringParameters)
            requestBodyOrEscapedParameters =
                EscapedParameters(Gson().toJson(requestBodyOrEscapedParameters), finalEndPoint)
        val ayanRequest = AyanRequest(identityObj, requestBodyOrEscapedParameters)


        // When forceEndPoint is null the URL is defaultBaseUrl followed by "CityVaccineStations".
        // When it is set, all four request methods post to that same URL.
        val url = baseUrl + (api.forceEndPoint ?: finalEndPoint)
        val wp = WrappedPackage(url, ayanRequest, status)
        // Logging happens only at LOG_ALL. If pretty printing fails, the raw JSON is logged
        // instead, and the outer catch ignores any other failure, so logging never stops the
        // request.
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d(
                        "AyanReq",
                        "CityVaccineStations:\n" + Gson().toJson(ayanRequest).toPrettyFormat()
                    )
                } catch (e: Exception) {
                    Log.d(
                        "AyanReq",
                        "CityVaccineStations:\n" + Gson().toJson(ayanRequest)
                    )
                }
            }
        } catch (ignored: Exception) {

        }
        // The request is queued asynchronously, so the method returns before any answer arrives.
        // The answer goes to an AyanCallback built from the package, language, status, api and the
        // MapStationsOutput class.
        api.aaa(
            api.defaultBaseUrl,

            api.timeout,
            api.hostName,
            api.logItems,
            api.feed
        ).callApi(
            url,
            ayanRequest,
            api.headers
        ).enqueue(
            AyanCallback<MapStationsOutput>(wp, lang, status, api, MapStationsOutput::class.java)
        )
    }

    /**
     * Same steps as requestVaccineStations, for the CityFireStations endpoint with
     * Type2StationsHandler and FireCallApiAction.
     */
    fun requestFireStations(point: LngLat?) {
        if (point == null) return
        val api = appApi
        val input = MapStationsInput(3000L, point.y, point.x)

        val status = AyanCallStatus<MapStationsOutput> {
            success(Type2StationsHandler(this@ReliefCentersMapFragment))
        }

        val baseUrl = api.defaultBaseUrl


        // Token refresh hands the request to FireCallApiAction and returns without sending, under
        // the same conditions as the vaccine request.
        if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
            val token = api.getUserToken?.invoke()
            if (!token.isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    FireCallApiAction(api, status, input, baseUrl)
                )
                return
            }
        }

        if (api.feed?.let {
                it.toList().dePent(null)
            } != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        var lang = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            lang = when (api.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }
        (api.commonCallStatus)?.apply {
            status.ayanCommonCallingStatus = this
        }
        val identityObj: Any? =
            if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null

        var requestBodyOrEscapedParameters: Any? = input
        val finalEndPoint = "CityFireStations"
        if (api.stringParameters)
            requestBodyOrEscapedParameters =
                EscapedParameters(Gson().toJson(requestBodyOrEscapedParameters), finalEndPoint)
        val ayanRequest = AyanRequest(identityObj, requestBodyOrEscapedParameters)


        val url = baseUrl + (api.forceEndPoint ?: finalEndPoint)
        val wp = WrappedPackage(url, ayanRequest, status)
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d("AyanReq", "CityFireStations:\n" + Gson().toJson(ayanRequest).toPrettyFormat())
                } catch (e: Exception) {
                    Log.d(
                        "AyanReq", "CityFireStations:\n" + Gson().toJson(ayanRequest)
                    )
                }
            }
        } catch (ignored: Exception) {

        }
        api.aaa(
            api.defaultBaseUrl,

            api.timeout,
            api.hostName,
            api.logItems,
            api.feed
        ).callApi(
            url,
            ayanRequest,
            api.headers
        ).enqueue(
            AyanCallback<MapStationsOutput>(wp, lang, status, api, MapStationsOutput::class.java)
        )
    }

    /**
     * Same steps for CityCrisisSupportStations with Type3StationsHandler. Here the refresh action
     * is CallApiAction, and the answer goes to ReliefCentersMapFragmentApiCallback, which is built
     * without an output class argument.
     */
    fun requestCrisisStations(point: LngLat?) {
        if (point == null) return
        val api = appApi
        val input = MapStationsInput(3000L, point.y, point.x)

        val status = AyanCallStatus<MapStationsOutput> {
            success(Type3StationsHandler(this@ReliefCentersMapFragment))
        }

        val baseUrl = api.defaultBaseUrl


        if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
            val token = api.getUserToken?.invoke()
            if (!token.isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    CallApiAction(api, status, input, baseUrl)
                )
                return
            }
        }

        if (api.feed?.let {
                it.toList().dePent(null)
            } != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        var lang = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            lang = when (api.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }
        (api.commonCallStatus)?.apply {
            status.ayanCommonCallingStatus = this
        }
        val identityObj: Any? =
            if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null

        var requestBodyOrEscapedParameters: Any? = input
        val finalEndPoint = "CityCrisisSupportStations"
        if (api.stringParameters)
            requestBodyOrEscapedParameters =
                EscapedParameters(Gson().toJson(requestBodyOrEscapedParameters), finalEndPoint)
        val ayanRequest = AyanRequest(identityObj, requestBodyOrEscapedParameters)


        val url = baseUrl + (api.forceEndPoint ?: finalEndPoint)
        val wp = WrappedPackage(url, ayanRequest, status)
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d(
                        "AyanReq",
                        "CityCrisisSupportStations:\n" + Gson().toJson(ayanRequest).toPrettyFormat()
                    )
                } catch (e: Exception) {
                    Log.d(
                        "AyanReq",
                        "CityCrisisSupportStations:\n" + Gson().toJson(ayanRequest)
                    )
                }
            }
        } catch (ignored: Exception) {

        }
        // Unlike the other three methods, this enqueues a ReliefCentersMapFragmentApiCallback
        // rather than an AyanCallback.
        api.aaa(
            api.defaultBaseUrl,

            api.timeout,
            api.hostName,
            api.logItems,
            api.feed
        ).callApi(
            url,
            ayanRequest,
            api.headers
        ).enqueue(
            ReliefCentersMapFragmentApiCallback(wp, lang, status, api)
        )
    }


    /**
     * Same steps for CityEmergencySafeDischargeStations with Type4StationsHandler and
     * EmergencySafeDischargeCallApiAction.
     */
    fun requestEmergencySafeDischargeStations(point: LngLat?) {
        if (point == null) return
        val api = appApi
        // This is the only request whose first input argument is 1000L instead of 3000L.
        val input = MapStationsInput(1000L, point.y, point.x)
        val status = AyanCallStatus<MapStationsOutput> {
            success(Type4StationsHandler(this@ReliefCentersMapFragment))
        }

        val baseUrl = api.defaultBaseUrl


        if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
            val token = api.getUserToken?.invoke()
            if (!token.isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    EmergencySafeDischargeCallApiAction(api, status, input, baseUrl)
                )
                return
            }
        }

        if (api.feed?.let {
                it.toList().dePent(null)
            } != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        var lang = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            lang = when (api.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }
        (api.commonCallStatus)?.apply {
            status.ayanCommonCallingStatus = this
        }
        val identityObj: Any? =
            if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null

        var requestBodyOrEscapedParameters: Any? = input
        val finalEndPoint = "CityEmergencySafeDischargeStations"
        if (api.stringParameters)
            requestBodyOrEscapedParameters =
                EscapedParameters(Gson().toJson(requestBodyOrEscapedParameters), finalEndPoint)
        val ayanRequest = AyanRequest(identityObj, requestBodyOrEscapedParameters)


        val url = baseUrl + (api.forceEndPoint ?: finalEndPoint)
        val wp = WrappedPackage(url, ayanRequest, status)
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d(
                        "AyanReq",
                        "CityEmergencySafeDischargeStations:\n" + Gson().toJson(ayanRequest)
                            .toPrettyFormat()
                    )
                } catch (e: Exception) {
                    Log.d(
                        "AyanReq",
                        "CityEmergencySafeDischargeStations:\n" + Gson().toJson(ayanRequest)
                    )
                }
            }
        } catch (ignored: Exception) {

        }
        api.aaa(
            api.defaultBaseUrl,

            api.timeout,
            api.hostName,
            api.logItems,
            api.feed
        ).callApi(
            url,
            ayanRequest,
            api.headers
        ).enqueue(
            AyanCallback<MapStationsOutput>(wp, lang, status, api, MapStationsOutput::class.java)
        )
    }


    /**
     * Adds one unselected marker per station; stations already on the map are not removed here.
     * For example, type 2 with three stations adds three UNSELECTED_FIRESTATION markers tagged
     * FIRESTATION, each with only a title and address.
     */
    public fun addStationMarkers(stations: List<Station>, stationType: Int) {
        // Add markers for each station
        for (station in stations) {
            // Station coordinates become LngLat(longitude, latitude), which matches how addMarker
            // stores x as "lng" and y as "lat".
            val position = LngLat(station.coordinates.longitude, station.coordinates.latitude)
            // A stationType outside 1 to 4 adds no markers at all.
            when (stationType) {
                // Only vaccine markers carry a description (station.type) and a days text joined
                // from workingDays and the working hour start and end.
                1 -> {
                    addMarker(
                        position,
                        "UNSELECTED_VACCINE",
                        "VACCINE",
                        station.title,
                        station.address,
                        station.type,
                        station.workingDays + " - " + station.workingHoursStart + " تا " + station.workingHoursEnd
                    )
                }

                2 -> {
                    addMarker(
                        position,
                        "UNSELECTED_FIRESTATION",
                        "FIRESTATION",
                        station.title,
                        station.address
                    )
                }

                3 -> {
                    addMarker(
                        position,
                        "UNSELECTED_CRISIS",
                        "CRISIS",
                        station.title,
                        station.address
                    )
                }

                4 -> {
                    addMarker(
                        position,
                        "UNSELECTED_EMERGENCY_SAFE_DISCHARGE",
                        "EMERGENCY_SAFE_DISCHARGE",
                        station.title,
                        station.address
                    )
                }
            }
        }
    }

    /**
     * A category was picked on the selector (1 vaccine, 2 fire station, 3 crisis support, 4
     * emergency safe discharge): its stations around the map centre replace the shown ones, and
     * later camera stops fetch that category.
     */
    fun selectStationType(stationType: Int) {
        // Sets the category before fetching, so later delayed refetches in onPointSelected use the
        // new one. The layer is cleared first so stations of the old category do not stay on the
        // map.
        pendingStationType = stationType
        selectedMarker = null
        markerLayer?.clear()
        // With no known map centre, only the category changes; the next camera stop fetches it.
        mapCenter?.let { fetchStationsByType(stationType, it) }
    }

    fun fetchStationsByType(stationType: Int, point: LngLat) {
        // Values other than 1 to 4 send no request.
        when (stationType) {
            1 -> {
                requestVaccineStations(point)
            }

            2 -> {
                requestFireStations(point)
            }

            3 -> {
                requestCrisisStations(point)
            }

            4 -> {
                requestEmergencySafeDischargeStations(point)
            }
        }
    }

    /**
     * Creates a marker whose style follows markerType, stores all given data as metadata and adds
     * the marker to a layer. The click handler reads that metadata back to redraw the marker with
     * the toggled style and to fill the details dialog.
     */
    fun addMarker(
        position: LngLat,
        markerType: String,
        mapTitle: String? = null,
        title: String? = null,
        address: String? = null,
        description: String? = null,
        days: String? = null
    ) {
        var marker: Marker

        // Every SELECTED_* branch overwrites selectedMarker without removing the previous marker;
        // the click handler removes the old one itself.
        when (markerType) {
            "USER_LOCATION" -> {
                // The user-location style uses 25 as its second argument and every station style
                // uses 50. This marker goes into focalPointLayer, so the markerLayer click
                // listener never sees it.
                marker = Marker(position, createMarkerStyle(R.drawable.user_location_marker, 25f))
                focalPointLayer!!.add(marker)
            }

            "UNSELECTED_VACCINE" -> {
                marker = Marker(position, createMarkerStyle(R.drawable.vaccine_unselected_marker, 50f))
            }

            "SELECTED_VACCINE" -> {
                marker = Marker(position, createMarkerStyle(R.drawable.vaccine_selected_marker, 50f))
                selectedMarker = marker
            }

            "UNSELECTED_FIRESTATION" -> {
                marker =
                    Marker(position, createMarkerStyle(R.drawable.firestation_unselected_marker, 50f))
            }

            "SELECTED_FIRESTATION" -> {
                marker = Marker(position, createMarkerStyle(R.drawable.firestation_selected_marker, 50f))
                selectedMarker = marker
            }

            "UNSELECTED_CRISIS" -> {
                marker = Marker(position, createMarkerStyle(R.drawable.crisis_unselected_marker, 50f))
            }

            "SELECTED_CRISIS" -> {
                marker = Marker(position, createMarkerStyle(R.drawable.crisis_selected_marker, 50f))
                selectedMarker = marker
            }

            "UNSELECTED_EMERGENCY_SAFE_DISCHARGE" -> {
                marker = Marker(
                    position,
                    createMarkerStyle(R.drawable.unselected_emergency_safe_discharge_marker, 50f)
                )
            }

            "SELECTED_EMERGENCY_SAFE_DISCHARGE" -> {
                marker = Marker(
                    position,
                    createMarkerStyle(R.drawable.selected_emergency_safe_discharge_marker, 50f)
                )
                selectedMarker = marker
            }

            else -> {
                // Any unknown type, including the empty string from toggleMarkerSelection, gets
                // the user-location drawable. Unlike USER_LOCATION it is still added to
                // markerLayer.
                marker = Marker(position, createMarkerStyle(R.drawable.user_location_marker, 25f))
            }
        }
        // The optional metadata is stored only when non-null; the click handler asks for all of
        // these keys whether or not they were set.
        if (mapTitle != null)
            marker.setMetaDataElement("mapStationType", Variant(mapTitle))
        if (title != null)
            marker.setMetaDataElement("title", Variant(title))

        if (address != null)
            marker.setMetaDataElement("address", Variant(address))

        if (description != null)
            marker.setMetaDataElement("description", Variant(description))

        if (days != null)
            marker.setMetaDataElement("days", Variant(days))

        // markerType, lat and lng are always stored; the click handler needs them to rebuild the
        // marker at the same place with the toggled style.
        marker.setMetaDataElement("markerType", Variant(markerType))
        marker.setMetaDataElement("lat", Variant(position.y))
        marker.setMetaDataElement("lng", Variant(position.x))

        //add marker to vectorElementLayer
        if (markerType != "USER_LOCATION")
            // focalPointLayer already received USER_LOCATION above, so it is kept out of
            // markerLayer. Both layers must be non-null here, or the !! throws.
            markerLayer!!.add(marker)

        // Each call installs a new listener that replaces the previous one. The listener uses only
        // the clicked element's metadata and the selectedMarker field, so replacing it does not
        // change behaviour.
        markerLayer!!.vectorElementEventListener = object : VectorElementEventListener() {
            override fun onVectorElementClicked(clickInfo: ElementClickData): Boolean {
                // Long and double clicks are consumed by returning true, without any selection
                // change or dialog.
                if (clickInfo.clickType != ClickType.CLICK_TYPE_SINGLE) return true


                // These values are read from the clicked element before any swap; the swap keeps
                // the same metadata, so the dialog shows the clicked station.
                val title = clickInfo.vectorElement.getMetaDataElement("title").string
                val address = clickInfo.vectorElement.getMetaDataElement("address").string
                val description = clickInfo.vectorElement.getMetaDataElement("description").string
                val days = clickInfo.vectorElement.getMetaDataElement("days").string
                val lng = clickInfo.vectorElement.getMetaDataElement("lng").string
                val lat = clickInfo.vectorElement.getMetaDataElement("lat").string

                // Swap the previously selected marker back to unselected and select the clicked one
                if (clickInfo.vectorElement as Marker != selectedMarker) {
                    // Clicking the marker that is already selected skips the swap and only shows
                    // the dialog again.
                    if (selectedMarker != null) {
                        // The previous selection is rebuilt at its stored coordinates, and its
                        // type is toggled back to the UNSELECTED_ form.
                        val setLngLat = LngLat(
                            (selectedMarker as Marker).getMetaDataElement("lng").string.toDouble(),
                            (selectedMarker as Marker).getMetaDataElement("lat").string.toDouble()
                        )
                        val unselectedMarkerType = toggleMarkerSelection(
                            (selectedMarker as Marker).getMetaDataElement("markerType").string
                        )
                        // The unselected copy is added before the old marker is removed, and all
                        // metadata is carried over. The copy is a new object, so the removal below
                        // still finds the old marker by reference.
                        addMarker(
                            position = setLngLat,
                            markerType = unselectedMarkerType,
                            mapTitle = (selectedMarker as Marker).getMetaDataElement("mapStationType").string,
                            title = (selectedMarker as Marker).getMetaDataElement("title").string,
                            address = (selectedMarker as Marker).getMetaDataElement("address").string,
                            description = (selectedMarker as Marker).getMetaDataElement("description").string,
                            days = (selectedMarker as Marker).getMetaDataElement("days").string
                        )
                        markerLayer!!.remove(selectedMarker)
                        // Cleared because the marker it pointed to has just been removed from the
                        // layer.
                        selectedMarker = null
                    }
                    // The clicked marker is replaced by a copy with the toggled type. UNSELECTED_X
                    // becomes SELECTED_X, and addMarker then sets selectedMarker to the copy.
                    markerLayer!!.remove(clickInfo.vectorElement as Marker)
                    val setLngLat = LngLat(
                        (clickInfo.vectorElement as Marker).getMetaDataElement("lng").string.toDouble(),
                        (clickInfo.vectorElement as Marker).getMetaDataElement("lat").string.toDouble()
                    )
                    val selectedMarkerType = toggleMarkerSelection(
                        (clickInfo.vectorElement as Marker).getMetaDataElement("markerType").string
                    )
                    // For example, with vaccine A selected, a click on fire station B re-adds A as
                    // UNSELECTED_VACCINE, removes the selected A, removes B and adds B as
                    // SELECTED_FIRESTATION, which becomes selectedMarker.
                    addMarker(
                        position = setLngLat,
                        markerType = selectedMarkerType,
                        mapTitle = (clickInfo.vectorElement as Marker).getMetaDataElement("mapStationType").string,
                        title = (clickInfo.vectorElement as Marker).getMetaDataElement("title").string,
                        address = (clickInfo.vectorElement as Marker).getMetaDataElement("address").string,
                        description = (clickInfo.vectorElement as Marker).getMetaDataElement("description").string,
                        days = (clickInfo.vectorElement as Marker).getMetaDataElement("days").string
                    )
                }

                // show station details
                requireActivity().runOnUiThread(
                    StationDialogRunnable(
                        this@ReliefCentersMapFragment,
                        title,
                        address,
                        description,
                        days,
                        lng,
                        lat
                    )
                )
                // After the details dialog is posted to the UI thread, returning true marks the
                // click as handled.
                return true
            }
        }

    }


    /**
     * Maps each SELECTED_ type to its UNSELECTED_ type and back; for example, "UNSELECTED_CRISIS"
     * gives "SELECTED_CRISIS".
     */
    private fun toggleMarkerSelection(selectedMarkerType: String): String {
        // Any other input, such as "USER_LOCATION", gives an empty string, and addMarker falls
        // back to its default style for it.
        return when (selectedMarkerType) {
            "SELECTED_VACCINE" -> "UNSELECTED_VACCINE"
            "SELECTED_FIRESTATION" -> "UNSELECTED_FIRESTATION"
            "SELECTED_CRISIS" -> "UNSELECTED_CRISIS"
            "SELECTED_EMERGENCY_SAFE_DISCHARGE" -> "UNSELECTED_EMERGENCY_SAFE_DISCHARGE"
            "UNSELECTED_VACCINE" -> "SELECTED_VACCINE"
            "UNSELECTED_FIRESTATION" -> "SELECTED_FIRESTATION"
            "UNSELECTED_CRISIS" -> "SELECTED_CRISIS"
            "UNSELECTED_EMERGENCY_SAFE_DISCHARGE" -> {
                "SELECTED_EMERGENCY_SAFE_DISCHARGE"
            }

            else -> ""

        }
    }

    companion object {
        /** The station handlers' (Java) way to add the markers of one answer to [fragment]'s map. */
        @JvmStatic
        fun addStationMarkers(fragment: ReliefCentersMapFragment, stations: List<Station>, stationType: Int) =
            fragment.addStationMarkers(stations, stationType)
    }
}
