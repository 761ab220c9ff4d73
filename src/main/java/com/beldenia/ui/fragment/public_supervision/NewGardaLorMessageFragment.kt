/*
 * Shows a map form for sending a message to a GardaLor service. Each new marker or camera point
 * clears the cached regions and areas and asks GetCoverageAreaStrCodeByPoint about that point.
 * onViewReady binds the views, then requests the regions and, unless they are already loaded, the
 * subject categories. Every request follows the same AyanApi sequence: defer to a retry action
 * behind a token refresh, check the feed, choose the language, then build and enqueue an
 * AyanRequest. Recorded videos pass a memory check and a size cap before joining the attachments,
 * and sendMessage packs the chosen ids, the text and the place into one request.
 */
package com.beldenia.ui.fragment.public_supervision

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import collections.ArrayUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import app.ui.binding.NewGardaLorMessageBinding
import com.beldenia.model.FileItem
import com.beldenia.model.api.GetCoverageAreaStrCodeByPointInput
import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput
import com.beldenia.model.api.GardaLorAreaItem
import com.beldenia.model.api.GardaLorRegionsItem
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesInput
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesItem
import app.adapter.FileAttachmentAdapter as FileImageAdapter
import unnamed.ViewUtils
import util.RecyclerViewUtils
import app.util.AppUtils
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.AyanResponse
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureRepository
import ir.elrira.ayannetworking.ayanModel.FailureType
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.ayanModel.Status
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import org.belrotro.core.LngLat
import org.belrotro.styles.AnimationStyleBuilder
import org.belrotro.styles.AnimationType
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.vectorelements.Marker
import app.gardalor.CategoriesCallStatusHandler
import ir.elrira.ayannetworking.api.AyanCallback as CategoriesResponseCallback
import com.beldenia.ui.fragment.public_supervision.CategoriesTokenRefreshAction
import ir.elrira.ayannetworking.api.AyanCallback as EndpointResponseCallback
import app.gardalor.FilesRecyclerSetup
import app.gardalor.FormViewsBinder
import app.gardalor.MarkerBitmapSetter
import app.gardalor.GardaLorRegionsCallback
import ir.elrira.ayannetworking.api.AyanCallback as RegionsResponseCallback
import com.beldenia.ui.fragment.public_supervision.RegionsTokenRefreshAction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import runnables.IndexedRunnable
import strings.StringUtils as StringHelpers
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.GardaLorServicesRegionsOutput
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesOutput
import com.beldenia.ui.fragment.public_supervision.GardaLorAreasCall as CoverageAreaSuccessCallback
import com.beldenia.ui.fragment.public_supervision.NotFoundOnFailure as CoverageAreaStatusCallback
import com.beldenia.ui.fragment.public_supervision.NoOpFailureHandler as CoverageAreaFailureCallback
import app.ui.binding.MapContainerBinding
import org.belrotro.layers.VectorElementLayer
import app.gardalor.NewMessageStatusHandler
import app.gardalor.SendMessageTask
import com.beldenia.model.api.GardaLorServicesMessageSendInput
import com.beldenia.model.api.GardaLorServicesMessageSendOutput

/** The map views of the screen (BaseMapFragment's map binding). */
private val NewGardaLorMessageFragment.mapBinding: MapContainerBinding?
    get() = binding

/** The layer of the user's own position. */
private val NewGardaLorMessageFragment.userLocationLayer: VectorElementLayer?
    get() = myLocationLayer

class NewGardaLorMessageFragment :
    BaseMapFragment<NewGardaLorMessageBinding>() {
    /**
     * In this file only onMarkerMoved sets this and selectedLongitude, so both stay null until the
     * marker is dragged, and sendMessage passes them on as they are.
     */
    var selectedLatitude: Double? = null
    var selectedLongitude: Double? = null
    /**
     * Sent as the address of the message. setAddressText writes it, and no method here reads it
     * back for display.
     */
    @JvmField
    var addressText: String? = null
    @JvmField
    var topicText: String? = null
    @JvmField
    var statusText: String? = null
    /**
     * The last point handed to addMarker, whichever layer that marker went to.
     */
    var selectedLocation: LngLat? = null
    /**
     * A one-shot lock. While it is true, onMapCenterChanged keeps the current address label and
     * skips the coverage lookup. It is reset to false at the end of every onMapCenterChanged, so
     * one lock covers exactly one center change.
     */
    @JvmField
    var addressLocked: Boolean = false
    /**
     * Shares its storage with onSwitchToHistory through that property's getter and setter.
     */
    @JvmField
    var permissionCallback: (() -> Unit)? = null
    /**
     * When this is null, onViewReady sends the categories request with a null input.
     */
    var subjectCategoryId: Long? = null
    /**
     * This id, areaId, cityId and serviceId go into GardaLorServicesMessageSendInput unchanged,
     * and a null is passed through.
     */
    @JvmField
    var regionId: Long? = null
    @JvmField
    var areaId: Long? = null
    @JvmField
    var cityId: Long? = null
    @JvmField
    var serviceId: Long? = null
    /**
     * Compared with one fixed title string to pick the workspace: "Service137" on an exact match,
     * otherwise "Service1888". It is also the title that getTitle2 and fragmentTitle return.
     */
    @JvmField
    var serviceTitle: String = ""
    /**
     * The request code of the video capture activity. onActivityResult matches against this field,
     * not against the value getRequestCode returns.
     */
    @JvmField val requestCode = 1901
    /**
     * Being non-empty is what tells onViewReady that the categories are already loaded, so the
     * request is skipped.
     */
    @JvmField
    val subjectCategories = arrayListOf<GardaLorServicesSubjectCategoriesItem>()
    @JvmField
    var areaStrCode: String = ""


    /**
     * This list and areas are emptied on every new point (center change, marker move, camera idle)
     * before the coverage lookup runs again.
     */
    @JvmField
    val regions = arrayListOf<GardaLorRegionsItem>()
    @JvmField
    val areas = arrayListOf<GardaLorAreaItem>()
    @JvmField
    val regionNamesById = hashMapOf<Long, String>()
    var selectedRegionName: String = ""

    /**
     * Kept in step with fileItems: each accepted video adds exactly one path here and one item
     * there.
     */
    @JvmField
    val filePaths = arrayListOf<String>()
    @JvmField
    val fileItems = arrayListOf<FileItem>()
    /**
     * True only until the first moveToLocation call, which asks for location permission in place
     * of placing a marker.
     */
    var needsLocationPermission = true

    /** The tab host's names: the service title, the subject class and the step back to the history tab. */
    var fragmentTitle: String
        get() = serviceTitle
        set(value) { serviceTitle = value }
    /**
     * Reads and writes subjectCategoryId, so the two always hold the same value.
     */
    var topicId: Long?
        get() = subjectCategoryId
        set(value) { subjectCategoryId = value }
    /**
     * Setting this replaces permissionCallback and the other way round, because both share one
     * field.
     */
    var onSwitchToHistory: (() -> Unit)?
        get() = permissionCallback
        set(value) { permissionCallback = value }

    companion object {
        const val INITIAL_INDEX = 0

        /** Read by the Java helpers before they touch the fragment. */
        @JvmField
        var clinitTrigger = 0
    }

    /**
     * Returns a value that differs from the requestCode field, which is the one the video result
     * is matched against.
     */
    override fun getRequestCode(): Int = 1247

    /** Asks for the given permissions under request 50, after which the video capture starts. */
    fun requestPermissions(permissions: Array<String>) {
        // Request code 50 is the only code onRequestPermissionsResult acts on.
        requestPermissions(permissions, 50)
    }

    /** The Java helpers' setter of [addressText]. */
    fun setAddressText(value: String?) {
        addressText = value
    }

    /**
     * Acts only on request 50 and looks only at the first grant result. A denial or an empty
     * result does nothing, and no capture starts.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 50) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // Starts the capture only if some activity can handle the intent. Otherwise the
                // grant has no visible effect.
                if (intent.resolveActivity(mainActivity.packageManager) != null) {
                    startActivityForResult(intent, this.requestCode)
                }
            }
        }
    }

    /**
     * The base class inflates the screen's binding with NewGardaLorMessageBinding::inflate, which
     * it gets through bindingInflater.
     */
    override fun createBindingInflater() = bindingInflater

    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewGardaLorMessageBinding
        get() = NewGardaLorMessageBinding::inflate

    override fun getTitle2(): String = serviceTitle

    override val isSenderReceiver: Boolean get() = true

    /**
     * Centers the map on the point and sets zoom 15, both over 0.25 s, and replaces the
     * user-location marker. Unless addressLocked is set, it also resets the address label and
     * looks up the coverage area. LngLat's y is passed as the latitude and x as the longitude.
     */
    override fun onMapCenterChanged(point: LngLat) {
        mapBinding?.mapView?.setFocalPointPosition(point, 0.25f)
        mapBinding?.mapView?.setZoom(15.toFloat(), 0.25f)

        userLocationLayer?.clear()
        addMarker(R.drawable.user_location_marker, point)

        regions.clear()
        areas.clear()
        // When locked, the label keeps whatever address was set before, and no coverage request is
        // sent for this point.
        if (!addressLocked) {
            mainBinding.addressTv.text =
                "\u0646\u0634\u0627\u0646\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a"
            fetchCoverageArea(point.y, point.x)
        }
        // Cleared on every call, so a lock set before one center change does not carry over to the
        // next.
        addressLocked = false
    }

    override fun onPointSelected(lat: LngLat) {

    }

    /** This form takes its point from the marker moves and the camera, not from a pick. */
    override fun onLocationPicked(latLng: LngLat) {}

    /**
     * Called when the marker is dragged. It replaces the single marker, clears the cached lists,
     * posts IndexedRunnable(4, this) to the UI thread, records the coordinates for sendMessage and
     * then looks up the point's coverage area.
     */
    override fun onMarkerMoved(point: LngLat) {
        markerLayer?.clear()
        addMarker(R.drawable.marker, point)

        regions.clear()
        areas.clear()
        mainActivity.runOnUiThread(IndexedRunnable(4, this))

        // y is stored as the latitude and x as the longitude, the same order passed to
        // fetchCoverageArea(lat, lng).
        selectedLatitude = point.y
        selectedLongitude = point.x
        fetchCoverageArea(point.y, point.x)
    }

    /**
     * Behaves like onMarkerMoved except that selectedLatitude and selectedLongitude are left
     * alone. A message sent after only panning carries the last dragged coordinates, or null if
     * the marker was never dragged.
     */
    override fun onCameraIdle(point: LngLat) {
        markerLayer?.clear()
        addMarker(R.drawable.marker, point)

        regions.clear()
        areas.clear()

        fetchCoverageArea(point.y, point.x)
    }

    /**
     * The first call requests ACCESS_FINE_LOCATION and starts location updates once it is granted,
     * ignoring point. Later calls with a non-null point only replace the user marker and re-center
     * the map, without changing the zoom.
     */
    override fun moveToLocation(point: LngLat?) {
        if (needsLocationPermission) {
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) {
                this.startLocationUpdates()
            }
        } else if(point!= null) {
            userLocationLayer?.clear()
            addMarker(R.drawable.user_location_marker, point)

            mapBinding?.mapView?.setFocalPointPosition(point, 0.25f)
        }
        // Cleared whether or not the permission was granted, so the request is made at most once
        // per fragment instance.
        needsLocationPermission = false
    }

    /**
     * Builds an animated 25-size marker whose fade is smoothstep, whose size animation is a
     * spring, and whose phase-in and phase-out each take 0.5 s. Callers clear the target layer
     * first, so each layer holds one marker at a time.
     */
    fun addMarker(drawable: Int, point: LngLat) {
        selectedLocation = point
        val animStBl = AnimationStyleBuilder()
        animStBl.fadeAnimationType = AnimationType.ANIMATION_TYPE_SMOOTHSTEP
        animStBl.sizeAnimationType = AnimationType.ANIMATION_TYPE_SPRING
        animStBl.phaseInDuration = 0.5f
        animStBl.phaseOutDuration = 0.5f
        val animSt = animStBl.buildStyle()

        val markStCr = MarkerStyleCreator()
        markStCr.size = 25f

        // The bitmap is set on the creator before buildStyle, and buildStyle builds the style from
        // the creator's settings at that moment.
        MarkerBitmapSetter(markStCr, this, drawable).invoke()

        markStCr.animationStyle = animSt
        val markSt = markStCr.buildStyle()

        val marker = Marker(point, markSt)

        // The drawable also picks the layer. Any drawable other than these two builds a marker
        // that is added to neither layer.
        when (drawable) {
            R.drawable.user_location_marker -> {
                userLocationLayer?.add(marker)
            }

            R.drawable.marker -> {
                markerLayer?.add(marker)
            }
        }
    }


    /**
     * Sends the message (GardaLorServicesMessageSend): the subject, the typed text and the place
     * (the map point and/or the region, area and address of the manual form). On success
     * SendAttachmentsHandler uploads the attachments under the new message's code; the service
     * answers a missing subject, text or place with its own error.
     */
    fun sendMessage() {
        val api = ayanApi
        val status = AyanCallStatus<GardaLorServicesMessageSendOutput>(NewMessageStatusHandler(this))
        // The same fixed-title test as in onViewReady picks the workspace name sent with the
        // message.
        val workspace = if (serviceTitle == "\u062b\u0628\u062a \u067e\u06cc\u0627\u0645 \u062e\u062f\u0645\u0627\u062a \u0648 \u0641\u0648\u0631\u06cc\u062a\u200c\u0647\u0627\u06cc \u0634\u0647\u0631\u06cc") "Service137" else "Service1888"
        // The message text is read from searchEt at call time. Ids, address and coordinates that
        // were never set go out as null.
        val input = GardaLorServicesMessageSendInput(
            workspace, subjectCategoryId, regionId, areaId, mainBinding.searchEt.text.toString(),
            addressText, selectedLatitude, selectedLongitude, cityId, serviceId
        )
        // SendMessageTask holds everything the send needs, so it can run either now or later from
        // the refresh callback.
        val send = SendMessageTask(api, status, input, api.defaultBaseUrl)
        val token = api.getUserToken?.invoke()
        // An expired token is refreshed first; the send then goes out from the refresh callback.
        if (!api.checkTokenValidation(token) && api.refreshToken != null && !token.isNullOrEmpty()) {
            api.refreshToken?.invoke(token, send)
        } else {
            send.invoke()
        }
    }

    /**
     * Looks up the coverage area of a point. When the token is invalid and a refresh is possible,
     * the request is handed to GetCoverageRetryAction and returns at once. Otherwise it builds the
     * request inline and enqueues it with ApiResponseCallback.
     */
    fun fetchCoverageArea(lat: Double, lng: Double) {
        val api = ayanApi
        // Success goes to CoverageAreaSuccessCallback, status changes go to
        // CoverageAreaStatusCallback and failures go to CoverageAreaFailureCallback.INSTANCE, all
        // through this one status object.
        val status = AyanCallStatus<GetCoverageAreaStrCodeByPointOutput> {
            success(CoverageAreaSuccessCallback(this@NewGardaLorMessageFragment))
            changeStatus(CoverageAreaStatusCallback(this@NewGardaLorMessageFragment))
            failure(CoverageAreaFailureCallback.INSTANCE)
        }
        // The third argument is always true for this screen.
        val input = GetCoverageAreaStrCodeByPointInput(lat, lng, true)
        val defaultBaseUrl = api.defaultBaseUrl
        // The refresh is used only when the token is non-empty. A null or empty token with a
        // failed validation falls through to the direct call.
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    GetCoverageRetryAction(api, status, input, defaultBaseUrl)
                )
                return
            }
        }

        val feed = api.feed
        // When a feed is set, dePent of its bytes must equal api.sign. Otherwise the method throws
        // before any request is built, and the exception reaches the map callback that called it.
        if ((if (feed != null) dePent(ArrayUtils.toList(feed), null) else null) != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }

        // The holder is shared with the response callback, so failures are built in the language
        // chosen here. PERSIAN is the default; only "en" and "ar" change it, and any other value
        // keeps PERSIAN.
        val languageRef = Ref.ObjectRef<Language>()
        languageRef.element = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            when (api.headers["Accept-Language"]) {
                "en" -> languageRef.element = Language.ENGLISH
                "ar" -> languageRef.element = Language.ARABIC
            }
        }

        // The API-wide call status, when present, is attached so that it is notified along with
        // this request's own handlers.
        if (api.commonCallStatus != null) {
            status.ayanCommonCallingStatus = api.commonCallStatus
        }

        // Identity is null only when no token provider is set. A provider that returns null still
        // yields an Identity holding null.
        val identity = if (api.getUserToken != null) {
            Identity(api.getUserToken?.invoke())
        } else {
            null
        }

        // With stringParameters the input travels as a JSON string tagged with the endpoint name.
        // ApiResponseCallback mirrors this by reading Parameters.Params as a string.
        val dataParams = if (api.stringParameters) {
            EscapedParameters(
                Gson().toJson(input),
                "GetCoverageAreaStrCodeByPoint"
            )
        } else {
            input
        }

        val ayanRequest = AyanRequest(identity, dataParams)
        // forceEndPoint, when set, replaces the endpoint name. With it null, the URL is the base
        // URL followed by "GetCoverageAreaStrCodeByPoint".
        val url = defaultBaseUrl + (api.forceEndPoint ?: "GetCoverageAreaStrCodeByPoint")
        // The wrapped package carries the url, request and status into the callback, which also
        // stores reCallApi, the response and any failure in it.
        val wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, status)

        // The request is logged only at LOG_ALL. If pretty-printing fails, the raw JSON is logged,
        // and any other logging error is ignored.
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d(
                        "AyanReq",
                        "GetCoverageAreaStrCodeByPoint:\n${Gson().toJson(ayanRequest).toPrettyFormat()}"
                    )
                } catch (ex: Exception) {
                    Log.d(
                        "AyanReq",
                        "GetCoverageAreaStrCodeByPoint:\n${Gson().toJson(ayanRequest)}"
                    )
                }
            }
        } catch (ignored: Exception) {
        }

        // The call is asynchronous, and its outcome reaches the status handlers only through
        // ApiResponseCallback.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, ayanRequest, api.headers)
            .enqueue(ApiResponseCallback(wrappedPackage, languageRef, status, api))
    }

    /**
     * Order: base setup, then the file list and form views, then the regions request, then the
     * categories request unless subjects are already loaded.
     */
    override fun onViewReady() {
        super.onViewReady()

        accessViews(FilesRecyclerSetup(this))
        accessViews(FormViewsBinder(this))

        val api = ayanApi
        val status = AyanCallStatus<GardaLorServicesRegionsOutput>(GardaLorRegionsCallback(this))
        val defaultBaseUrl = api.defaultBaseUrl
        // The labelled run lets the refresh path leave the regions block alone, so the categories
        // request below still runs.
        run regions@{
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        RegionsTokenRefreshAction(api, status, defaultBaseUrl)
                    )
                    return@regions
                }
            }

            val feed = api.feed
            if ((if (feed != null) dePent(ArrayUtils.toList(feed), null) else null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }

            val languageRef = Ref.ObjectRef<Language>()
            languageRef.element = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "en" -> languageRef.element = Language.ENGLISH
                    "ar" -> languageRef.element = Language.ARABIC
                }
            }

            if (api.commonCallStatus != null) {
                status.ayanCommonCallingStatus = api.commonCallStatus
            }

            val identity = if (api.getUserToken != null) {
                Identity(api.getUserToken?.invoke())
            } else {
                null
            }

            // The regions call has no input
            val dataParams = if (api.stringParameters) {
                EscapedParameters(
                    Gson().toJson(null as Any?),
                    "GardaLorServicesRegions"
                )
            } else {
                null
            }

            val ayanRequest = AyanRequest(identity, dataParams)
            val url = defaultBaseUrl + (api.forceEndPoint ?: "GardaLorServicesRegions")
            val wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, status)

            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d(
                            "AyanReq",
                            "GardaLorServicesRegions:\n${Gson().toJson(ayanRequest).toPrettyFormat()}"
                        )
                    } catch (ex: Exception) {
                        Log.d(
                            "AyanReq",
                            "GardaLorServicesRegions:\n${Gson().toJson(ayanRequest)}"
                        )
                    }
                }
            } catch (ignored: Exception) {
            }

            // Unlike fetchCoverageArea, this uses the library AyanCallback, which is given the
            // output class.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, ayanRequest, api.headers)
                .enqueue(AyanCallback<GardaLorServicesRegionsOutput>(wrappedPackage, languageRef, status, api, GardaLorServicesRegionsOutput::class.java))
        }

        // The kept form, its views back from a screen opened over it, already holds its subjects
        // (the handler appends what comes, so a second load would list each subject twice).
        if (subjectCategories.isNotEmpty()) return
        val categoriesApi = ayanApi
        val categoriesStatus = AyanCallStatus<GardaLorServicesSubjectCategoriesOutput>(CategoriesCallStatusHandler(this))
        // The local serviceId holds the workspace name, not the serviceId field, and it shadows
        // that field inside this block.
        val input = subjectCategoryId?.let {
            val serviceId =
                if (serviceTitle == "\u062b\u0628\u062a \u067e\u06cc\u0627\u0645 \u062e\u062f\u0645\u0627\u062a \u0648 \u0641\u0648\u0631\u06cc\u062a\u200c\u0647\u0627\u06cc \u0634\u0647\u0631\u06cc") "Service137" else "Service1888"
            GardaLorServicesSubjectCategoriesInput(it, serviceId)
        }
        val categoriesBaseUrl = categoriesApi.defaultBaseUrl
        // Same refresh rule as the other calls. The return leaves onViewReady, and
        // CategoriesTokenRefreshAction sends the request later.
        if (!categoriesApi.checkTokenValidation(categoriesApi.getUserToken?.invoke()) && categoriesApi.refreshToken != null) {
            if (!categoriesApi.getUserToken?.invoke().isNullOrEmpty()) {
                categoriesApi.refreshToken?.invoke(
                    categoriesApi.getUserToken?.invoke(),
                    CategoriesTokenRefreshAction(categoriesApi, categoriesStatus, input, categoriesBaseUrl)
                )
                return
            }
        }

        val feed = categoriesApi.feed
        // Same feed check as the other requests; a mismatch throws out of onViewReady before
        // anything is sent.
        if ((if (feed != null) dePent(ArrayUtils.toList(feed), null) else null) != categoriesApi.sign && categoriesApi.feed != null) {
            throw Exception("No configuration found.")
        }

        val languageRef = Ref.ObjectRef<Language>()
        languageRef.element = Language.PERSIAN
        if (categoriesApi.headers.containsKey("Accept-Language")) {
            when (categoriesApi.headers["Accept-Language"]) {
                "en" -> languageRef.element = Language.ENGLISH
                "ar" -> languageRef.element = Language.ARABIC
            }
        }

        if (categoriesApi.commonCallStatus != null) {
            categoriesStatus.ayanCommonCallingStatus = categoriesApi.commonCallStatus
        }

        val identity = if (categoriesApi.getUserToken != null) {
            Identity(categoriesApi.getUserToken?.invoke())
        } else {
            null
        }

        val dataParams = if (categoriesApi.stringParameters) {
            EscapedParameters(
                Gson().toJson(input),
                "GardaLorServicesSubjectCategories"
            )
        } else {
            input
        }

        val ayanRequest = AyanRequest(identity, dataParams)
        val url = categoriesBaseUrl + (categoriesApi.forceEndPoint ?: "GardaLorServicesSubjectCategories")
        val wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, categoriesStatus)

        try {
            if (categoriesApi.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d(
                        "AyanReq",
                        "GardaLorServicesSubjectCategories:\n${Gson().toJson(ayanRequest).toPrettyFormat()}"
                    )
                } catch (ex: Exception) {
                    Log.d(
                        "AyanReq",
                        "GardaLorServicesSubjectCategories:\n${Gson().toJson(ayanRequest)}"
                    )
                }
            }
        } catch (ignored: Exception) {
        }

        // Any non-null input travels as an object or as a JSON string, depending on
        // stringParameters, the same way as the coverage input.
        categoriesApi.aaa(
            categoriesApi.defaultBaseUrl,
            categoriesApi.timeout,
            categoriesApi.hostName,
            categoriesApi.logItems,
            categoriesApi.feed
        ).callApi(url, ayanRequest, categoriesApi.headers)
            .enqueue(AyanCallback<GardaLorServicesSubjectCategoriesOutput>(wrappedPackage, languageRef, categoriesStatus, categoriesApi, GardaLorServicesSubjectCategoriesOutput::class.java))
    }

    /**
     * Places the map's root view inside mapContainer and hides the location button. Nothing
     * happens when the map binding is null.
     */
    override fun onRootViewReady(view: View) {
        super.onRootViewReady(view)
        accessViews {
            mapBinding?.let {
                mapContainer.addView(it.root)
                mapBinding?.locationFab?.let { fab -> ViewUtils.hide(fab) }
            }
        }
    }

    /**
     * Handles the recorded video. It is accepted only when its size is below free memory minus 8/3
     * of that size minus 100 MiB, and when it is under 50 whole MiB.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // A result with no data URI is ignored.
            val uri = data?.data

            val activityManager = mainActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val availableMemory = memoryInfo.availMem

            uri?.let { videoUri ->
                val videoSizeBytes = RecyclerViewUtils.getFileFromUri(mainActivity, videoUri).length()

                // 100 MiB as an Int. It is widened to Long in the comparison because
                // videoSizeBytes is a Long.
                val safetyThreshold = 100 * 1024 * 1024
                // Integer arithmetic that multiplies first. Example: a 30 MiB video (31457280
                // bytes) gives 83886080 bytes, that is 80 MiB.
                val estimatedProcessingMemory = videoSizeBytes * 8 / 3

                // Worked example: with 1 GiB free (1073741824), a 30 MiB video passes, since
                // 31457280 < 1073741824 − 83886080 − 104857600 = 884998144.
                if (videoSizeBytes < availableMemory - estimatedProcessingMemory - safetyThreshold) {
                    // Whole-MiB integer division. 52428799 bytes counts as 49 and passes, while
                    // exactly 50 MiB counts as 50 and is refused.
                    if (videoSizeBytes / 1024 / 1024 < 50) {
                        val videoFile = RecyclerViewUtils.getFileFromUri(mainActivity, uri)
                        // The path and the thumbnail are added together below, only when
                        // encodeFile returns non-null and a frame is extracted, so the two lists
                        // stay in step.
                        val path = RecyclerViewUtils.encodeFile(videoFile)

                        val retriever = MediaMetadataRetriever()
                        // The thumbnail is the frame returned by frameAtTime. If none can be
                        // extracted, neither the path nor a file item is added.
                        val bitmap = try {
                            // The data source is the URI itself, not the file copy used for the
                            // size check.
                            retriever.setDataSource(mainActivity, uri)
                            retriever.frameAtTime
                        } finally {
                            retriever.release()
                        }
                        with(fileItems) {
                            if (path != null) bitmap?.let {
                                filePaths.add(path)
                                // The item takes the "video" kind, the encoded thumbnail and a
                                // name part cut at the first '.' by substringAtDelimiter.
                                add(
                                    FileItem(
                                        "video",
                                        AppUtils.encodeBitmap(it),
                                        StringHelpers.substringAtDelimiter(
                                            RecyclerViewUtils.getFileFromUri(mainActivity, uri).name,
                                            '.',
                                            ""
                                        )
                                    )
                                )
                            }
                        }

                        with(mainBinding) {
                            // The cast throws if filesRv has no FileImageAdapter. The adapter
                            // always receives the whole list, not just the new item.
                            with(filesRv.adapter as FileImageAdapter) {
                                updateFiles(fileItems)
                            }
                        }
                    } else {
                        // Reached when the video counts 50 MiB or more; a fixed warning is shown
                        // and nothing is added.
                        mainActivity.showWarning("\u062d\u062c\u0645 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0631\u0633\u0627\u0644\u06cc \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u06a9\u062b\u0631 50 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u0628\u0627\u0634\u062f")
                    }
                } else {
                    // Reached when the memory check fails, whatever the size cap would say.
                    mainActivity.showWarning("\u062d\u062c\u0645 \u0648\u06cc\u062f\u06cc\u0648 \u0632\u06cc\u0627\u062f \u0627\u0633\u062a")
                }
            }
        }
    }

    /**
     * Retrofit callback for the coverage request. It turns the raw body into an AyanResponse and
     * dispatches exactly one of success or failure through status, giving every Failure a retry
     * action.
     */
    class ApiResponseCallback(
        val wp: WrappedPackage<*, GetCoverageAreaStrCodeByPointOutput>,
        val languageRef: Ref.ObjectRef<Language>,
        val status: AyanCallStatus<GetCoverageAreaStrCodeByPointOutput>,
        val api: AyanApi
    ) : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val isSuccessful: Boolean
            try {
                // reCallApi is set before any outcome is known, so every Failure built below can
                // retry. The retry dispatches load and re-sends the stored url and request with
                // the current headers, using this same callback.
                wp.reCallApi = {
                    status.dispatchLoad()
                    val apiInterface =
                        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                    apiInterface.callApi(wp.url, wp.request, api.headers).enqueue(this@ApiResponseCallback)
                }
                // Retrofit's isSuccessful means an HTTP status from 200 to 299; any other status
                // takes the NOT_200 branch.
                isSuccessful = response.isSuccessful
            } catch (ex: Exception) {
                ex.printStackTrace()
                return
            }

            val body = response.body()
            // Any exception in this block is printed and dispatched as a failure. Examples are a
            // body that is not a JSON object or a missing Status.
            try {
                val failure: Failure
                if (isSuccessful) {
                    // A successful response with no body is treated as a failure with code
                    // "NOCODEFROMSERVER".
                    if (body == null) {
                        failure =
                            Failure(FailureRepository.REMOTE, FailureType.UNKNOWN, "NOCODEFROMSERVER", wp.reCallApi, languageRef.element)
                        wp.failure = failure
                    } else {
                        // The body can be read only once, so this one string serves both the
                        // logging and the parsing.
                        val responseString = body.string()
                        if (api.logLevel == LogLevel.LOG_ALL) {
                            try {
                                Log.d(
                                    "AyanRawResponse",
                                    "GetCoverageAreaStrCodeByPoint:\n${responseString.toPrettyFormat()}"
                                )
                            } catch (ex: Exception) {
                                Log.d("AyanRawResponse", "GetCoverageAreaStrCodeByPoint:\n$responseString")
                            }
                        }

                        if (api.logLevel == LogLevel.LOG_ALL) {
                            Log.d("AyanProtocol", response.raw().protocol().name)
                        }

                        val jsonObject = JsonParser.parseString(responseString).asJsonObject
                        var output: GetCoverageAreaStrCodeByPointOutput? = null
                        try {
                            // An absent or JSON-null Parameters matches no branch, and output
                            // stays null. Parse errors inside this block are only logged, and the
                            // Status is still read below.
                            val parameters = jsonObject.get("Parameters")

                            if (parameters is JsonObject) {
                                // With stringParameters, Parameters is an object whose Params
                                // field is itself JSON text of the output type.
                                if (api.stringParameters) {
                                    output = Gson().fromJson(
                                        (jsonObject.get("Parameters") as JsonObject).get("Params").asString,
                                        GetCoverageAreaStrCodeByPointOutput::class.java
                                    )
                                } else {
                                    output = Gson().fromJson(
                                        jsonObject.getAsJsonObject("Parameters"),
                                        GetCoverageAreaStrCodeByPointOutput::class.java
                                    )
                                }
                            } else if (parameters is JsonArray) {
                                output = Gson().fromJson(
                                    jsonObject.getAsJsonArray("Parameters"),
                                    object :
                                        TypeToken<GetCoverageAreaStrCodeByPointOutput>() {}.type
                                )
                            } else if (parameters is JsonPrimitive) {
                                // A primitive Parameters value is JSON text of the output type.
                                output = Gson().fromJson(
                                    jsonObject.getAsJsonPrimitive("Parameters").asString,
                                    GetCoverageAreaStrCodeByPointOutput::class.java
                                )
                            }
                        } catch (ex: Exception) {
                            if (api.logLevel == LogLevel.LOG_ALL && ex.message?.isNotEmpty() == true) {
                                Log.e("Attention", ex.message ?: "")
                            }
                        }

                        val ayanStatus = Gson().fromJson(
                            jsonObject.getAsJsonObject("Status"),
                            Status::class.java
                        )

                        wp.response = AyanResponse(output, ayanStatus)

                        // "G00000" is the only success code. "G00002" becomes LOGIN_REQUIRED, and
                        // any other code becomes UNKNOWN carrying the server's code and
                        // description.
                        val code = wp.response!!.status.code
                        if (code == "G00000") {
                            status.dispatchSuccess(wp)
                            return
                        }
                        if (code == "G00002") {
                            failure =
                                Failure(FailureRepository.REMOTE, FailureType.LOGIN_REQUIRED, "G00002", wp.reCallApi, languageRef.element)
                        } else {
                            failure = Failure(
                                FailureRepository.REMOTE, FailureType.UNKNOWN, wp.response!!.status.code, wp.reCallApi,
                                languageRef.element, wp.response!!.status.description
                            )
                        }
                        wp.failure = failure
                    }
                } else {
                    // For a non-2xx status, the error body is logged only at LOG_ALL and the
                    // failure code is "INTERNAL".
                    if (api.logLevel == LogLevel.LOG_ALL) {
                        Log.e(
                            "AyanRawResponse",
                            response.errorBody()?.string() ?: ""
                        )
                    }

                    failure = Failure(FailureRepository.REMOTE, FailureType.NOT_200, "INTERNAL", wp.reCallApi, languageRef.element)
                    wp.failure = failure
                }
                // One dispatch point for every failure branch above; the success branch returns
                // before reaching it.
                status.dispatchFail(failure)
            } catch (ex: Exception) {
                ex.printStackTrace()
                val failure =
                    Failure(FailureRepository.REMOTE, FailureType.UNKNOWN, "NOCODEFROMSERVER", wp.reCallApi, languageRef.element)
                wp.failure = failure
                status.dispatchFail(failure)
            }
        }

        /**
         * Transport-level errors: no response arrived. Each one becomes a LOCAL failure coded
         * "INTERNAL" that carries the same retry as onResponse.
         */
        override fun onFailure(call: Call<ResponseBody>, e: Throwable) {
            wp.reCallApi = {
                status.dispatchLoad()
                val apiInterface =
                    api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                apiInterface.callApi(wp.url, wp.request, api.headers).enqueue(this@ApiResponseCallback)
            }

            // Checks are tried in order. SocketTimeoutException is an InterruptedIOException and
            // is matched before the generic "timeout" check. An IOException with message
            // "Canceled" becomes CANCELED, and anything unmatched counts as no internet
            // connection.
            val failure = when {
                e is UnknownHostException -> Failure(
                    FailureRepository.LOCAL,
                    FailureType.NO_INTERNET_CONNECTION,
                    "INTERNAL",wp.reCallApi,
                    languageRef.element
                )

                e is TimeoutException -> Failure(
                    FailureRepository.LOCAL,
                    FailureType.TIMEOUT,
                    "INTERNAL",wp.reCallApi,
                    languageRef.element
                )

                e is SocketTimeoutException -> Failure(
                    FailureRepository.LOCAL,
                    FailureType.TIMEOUT,
                    "INTERNAL",wp.reCallApi,
                    languageRef.element
                )

                e is InterruptedIOException && e.message == "timeout" -> Failure(
                    FailureRepository.LOCAL,
                    FailureType.TIMEOUT,
                    "INTERNAL",wp.reCallApi,
                    languageRef.element
                )

                e is IOException && e.message == "Canceled" -> Failure(
                    FailureRepository.LOCAL,
                    FailureType.CANCELED,
                    "INTERNAL",wp.reCallApi,
                    languageRef.element
                )

                else -> Failure(
                    FailureRepository.LOCAL,
                    FailureType.NO_INTERNET_CONNECTION,
                    "INTERNAL",wp.reCallApi,
                    languageRef.element
                )
            }

            wp.failure = failure
            status.dispatchFail(failure)
        }
    }

    /**
     * The deferred coverage request, handed to refreshToken and run once the token is refreshed.
     * It repeats the inline steps of fetchCoverageArea with the stored input and base URL, but
     * enqueues the library AyanCallback with the endpoint name in place of ApiResponseCallback.
     */
    class GetCoverageRetryAction(
        val api: AyanApi,
        val status: AyanCallStatus<GetCoverageAreaStrCodeByPointOutput>,
        val input: GetCoverageAreaStrCodeByPointInput,
        val baseUrl: String
    ) : () -> Unit {

        /**
         * Runs from the refresh callback, so a feed mismatch throws there, not in
         * fetchCoverageArea.
         */
        override fun invoke() {
            val feed = api.feed
            if ((if (feed != null) dePent(ArrayUtils.toList(feed), null) else null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }

            val languageRef = Ref.ObjectRef<Language>()
            languageRef.element = Language.PERSIAN

            if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "en" -> languageRef.element = Language.ENGLISH
                    "ar" -> languageRef.element = Language.ARABIC
                }
            }

            if (api.commonCallStatus != null) {
                status.ayanCommonCallingStatus = api.commonCallStatus
            }

            // The token is read again here, so the request carries the refreshed token rather than
            // the expired one.
            val identity = if (api.getUserToken != null) {
                Identity(api.getUserToken?.invoke())
            } else {
                null
            }

            val dataParams = if (api.stringParameters) {
                EscapedParameters(
                    Gson().toJson(input),
                    "GetCoverageAreaStrCodeByPoint"
                )
            } else {
                input
            }

            val ayanRequest = AyanRequest(identity, dataParams)
            // The URL uses the base URL captured when the action was created, while the client
            // below is built from api.defaultBaseUrl at run time.
            val url = baseUrl + (api.forceEndPoint ?: "GetCoverageAreaStrCodeByPoint")
            val wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, status)

            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d(
                            "AyanReq",
                            "GetCoverageAreaStrCodeByPoint:\n${Gson().toJson(ayanRequest).toPrettyFormat()}"
                        )
                    } catch (ex: Exception) {
                        Log.d(
                            "AyanReq",
                            "GetCoverageAreaStrCodeByPoint:\n${Gson().toJson(ayanRequest)}"
                        )
                    }
                }
            } catch (ignored: Exception) {
            }

            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, ayanRequest, api.headers).enqueue(
                    AyanCallback<GetCoverageAreaStrCodeByPointOutput>(
                        wrappedPackage,
                        languageRef,
                        status,
                        api,
                        "GetCoverageAreaStrCodeByPoint"
                    , GetCoverageAreaStrCodeByPointOutput::class.java)
                )
        }
    }

}
