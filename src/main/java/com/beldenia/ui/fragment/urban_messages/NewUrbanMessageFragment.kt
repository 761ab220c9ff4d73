package com.beldenia.ui.fragment.urban_messages

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import app.adapter.FileAttachmentAdapter
import app.messages.FilesRecyclerSetup
import app.messages.MarkerBitmapLoader
import app.messages.NewMessageStatusHandler
import app.messages.RegionsCallStatusHandler
import app.messages.SelectionMissingRunnable
import app.messages.SendMessageApiCall
import app.messages.UrbanMessageSendStatusHandler
import app.messages.UrbanMessageViewsBinder
import app.ui.binding.NewUrbanMessageBinding
import app.util.AppUtils
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import com.beldenia.model.FileItem
import com.beldenia.model.api.GardaLorAreaItem
import com.beldenia.model.api.GardaLorRegionsItem
import com.beldenia.model.api.GardaLorServicesMessageSendInput
import com.beldenia.model.api.GardaLorServicesMessageSendOutput
import com.beldenia.model.api.GardaLorServicesRegionsOutput
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesInput
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesItem
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesOutput
import com.beldenia.model.api.GetCoverageAreaStrCodeByPointInput
import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput
import com.beldenia.ui.activity.MainActivity
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import org.belrotro.core.LngLat
import org.belrotro.styles.AnimationStyleBuilder
import org.belrotro.styles.AnimationType
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.vectorelements.Marker
import strings.StringUtils
import unnamed.ViewUtils
import util.RecyclerViewUtils

/**
 * The new-message page of the 137 tabs (urban services and emergencies): the place of the message
 * (a point on the map, looked up with GetCoverageAreaStrCodeByPoint, or an address typed in the
 * manual address form), its subject, its text and its photo, video and voice attachments. The
 * send goes out as GardaLorServicesMessageSend; UrbanAttachmentUploader then uploads the
 * attachments under the returned message code.
 */
class NewUrbanMessageFragment : BaseMapFragment<NewUrbanMessageBinding>() {

    /** The tab host's title; it picks the workspace (Service137 for the 137 title). */
    @JvmField var serviceTitle: String = ""
    /** The subject class the product opened the tabs with. */
    @JvmField var subjectCategoryId: Long? = null
    /** Run after a send succeeds (the tab host switches to the history page). */
    @JvmField var onPermissionGranted: (() -> Unit)? = null

    /** The point chosen on the map. */
    @JvmField var latitude: Double? = null
    @JvmField var longitude: Double? = null
    /** Region (mantaghe) and area (nahie) of the place, with their names. */
    @JvmField var cityId: Long? = null
    @JvmField var districtId: Long? = null
    @JvmField var provinceName: String? = null
    @JvmField var districtName: String? = null
    /** The street part of the place (mahalle and road) and the whole address as shown. */
    @JvmField var topicText: String = ""
    @JvmField var addressText: String? = null
    /** Set when the address comes from the manual form, so the next map move keeps it. */
    @JvmField var skipGeocode: Boolean = false

    /** The subject group and the subject chosen (the subject sheet or the popular subjects). */
    @JvmField var regionId: Long? = null
    @JvmField var subjectId: Long? = null

    @JvmField val subjectCategories = arrayListOf<GardaLorServicesSubjectCategoriesItem>()
    @JvmField val regions = arrayListOf<GardaLorRegionsItem>()
    @JvmField val areas = arrayListOf<GardaLorAreaItem>()
    @JvmField val idToName = hashMapOf<Long, String>()

    /** Base64 of each attachment, and its row (type, thumbnail, extension) in the same order. */
    @JvmField val filePaths = arrayListOf<String>()
    @JvmField val fileItems = arrayListOf<FileItem>()

    /** The request code of the video capture. */
    @JvmField val requestCode = 1901
    var needsLocationPermission = true

    /** The tab host's names: the title and the subject class. */
    var messageText: String
        get() = serviceTitle
        set(value) { serviceTitle = value }
    var categoryId: Long?
        get() = subjectCategoryId
        set(value) { subjectCategoryId = value }

    companion object {
        const val DEFAULT_FLAG = 0
        /** The permission request after which the video capture starts. */
        const val CAPTURE_PERMISSION_REQUEST = 50
    }

    fun hostActivity(): MainActivity = mainActivity

    fun api(): AyanApi = ayanApi

    /** Asks for the given permissions; once granted, the video capture starts. */
    fun askPermissions(permissions: Array<String>) {
        requestPermissions(permissions, CAPTURE_PERMISSION_REQUEST)
    }

    override fun getRequestCode(): Int = 1247

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == CAPTURE_PERMISSION_REQUEST && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            if (intent.resolveActivity(mainActivity.packageManager) != null) {
                startActivityForResult(intent, this.requestCode)
            }
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> NewUrbanMessageBinding =
        NewUrbanMessageBinding::inflate

    override fun getTitle2(): String = serviceTitle

    override val isSenderReceiver: Boolean get() = true

    override fun onMapCenterChanged(point: LngLat) {
        mapBinding?.mapView?.setFocalPointPosition(point, 0.25f)
        mapBinding?.mapView?.setZoom(15f, 0.25f)
        myLocationLayer?.clear()
        addMarker(R.drawable.user_location_marker, point)
        regions.clear()
        areas.clear()
        // An address from the manual form is kept over one move; the next move looks the place up again.
        if (!skipGeocode) {
            mainBinding.addressTv.text = "نشانی انتخاب نشده است"
            fetchCoverageArea(point.y, point.x)
        }
        skipGeocode = false
    }

    override fun onPointSelected(latLng: LngLat) {}

    override fun onLocationPicked(latLng: LngLat) {}

    override fun onMarkerMoved(point: LngLat) {
        markerLayer?.clear()
        addMarker(R.drawable.marker, point)
        regions.clear()
        areas.clear()
        mainActivity.runOnUiThread(SelectionMissingRunnable(this))
        latitude = point.y
        longitude = point.x
        fetchCoverageArea(point.y, point.x)
    }

    override fun onCameraIdle(point: LngLat) {
        markerLayer?.clear()
        addMarker(R.drawable.marker, point)
        regions.clear()
        areas.clear()
        latitude = point.y
        longitude = point.x
        fetchCoverageArea(point.y, point.x)
    }

    override fun moveToLocation(loc: LngLat?) {
        // The first call asks for the location permission; later ones show the user's place.
        if (needsLocationPermission) {
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { startLocationUpdates() }
        } else if (loc != null) {
            myLocationLayer?.clear()
            addMarker(R.drawable.user_location_marker, loc)
            mapBinding?.mapView?.setFocalPointPosition(loc, 0.25f)
        }
        needsLocationPermission = false
    }

    fun addMarker(drawable: Int, point: LngLat) {
        val animation = AnimationStyleBuilder()
        animation.fadeAnimationType = AnimationType.ANIMATION_TYPE_SMOOTHSTEP
        animation.sizeAnimationType = AnimationType.ANIMATION_TYPE_SPRING
        animation.phaseInDuration = 0.5f
        animation.phaseOutDuration = 0.5f
        val style = MarkerStyleCreator()
        style.size = 25f
        MarkerBitmapLoader(style, this, drawable).invoke()
        style.animationStyle = animation.buildStyle()
        val marker = Marker(point, style.buildStyle())
        when (drawable) {
            R.drawable.user_location_marker -> myLocationLayer?.add(marker)
            R.drawable.marker -> markerLayer?.add(marker)
        }
    }

    /** Looks up the region, area and street of a point; GardaLorAreasCaller then loads the region's areas. */
    fun fetchCoverageArea(lat: Double, lng: Double) {
        val status = AyanCallStatus<GetCoverageAreaStrCodeByPointOutput> {
            success(GardaLorAreasCaller(this@NewUrbanMessageFragment))
            changeStatus(CallingStateFailureHandler(this@NewUrbanMessageFragment))
            failure(EmptyFailureHandler.INSTANCE)
        }
        ayanApi.ayanCall(status, "GetCoverageAreaStrCodeByPoint", GetCoverageAreaStrCodeByPointInput(lat, lng, true))
    }

    val workspace: String
        get() = if (serviceTitle == "ثبت پیام خدمات و فوریت\u200cهای شهری") "Service137" else "Service1888"

    override fun onViewReady() {
        super.onViewReady()
        accessViews(FilesRecyclerSetup(this))
        accessViews(UrbanMessageViewsBinder(this))
        ayanApi.ayanCall(
            AyanCallStatus<GardaLorServicesRegionsOutput>(RegionsCallStatusHandler(this)),
            "GardaLorServicesRegions"
        )
        // The kept form, its views back from a screen opened over it, already holds its subjects
        // (the handler appends what comes, so a second load would list each subject twice).
        if (subjectCategories.isNotEmpty()) return
        // With no subject class the request goes out without input, as the 1888 form sends it.
        ayanApi.ayanCall(
            AyanCallStatus<GardaLorServicesSubjectCategoriesOutput>(UrbanMessageSendStatusHandler(this)),
            "GardaLorServicesSubjectCategories",
            subjectCategoryId?.let { GardaLorServicesSubjectCategoriesInput(it, workspace) }
        )
    }

    override fun onRootViewReady(rootView: View) {
        super.onRootViewReady(rootView)
        // The shared map goes on top of the form, without its own location button.
        mapBinding?.let {
            mainBinding.mapContainer.addView(it.root)
            it.locationFab?.let { fab -> ViewUtils.hide(fab) }
        }
    }

    /**
     * Sends the message: subject, the typed text and the place (the map point and/or the region,
     * area and address). On success UrbanAttachmentUploader uploads the attachments; the service
     * answers a missing subject, text or place with its own error.
     */
    fun sendMessage() {
        val api = ayanApi
        val status = AyanCallStatus<GardaLorServicesMessageSendOutput>(NewMessageStatusHandler(this))
        val input = GardaLorServicesMessageSendInput(
            workspace, subjectCategoryId, regionId, subjectId, mainBinding.searchEt.text.toString(),
            addressText, latitude, longitude, cityId, districtId
        )
        val send = SendMessageApiCall(api, status, input, api.defaultBaseUrl)
        val token = api.getUserToken?.invoke()
        // An expired token is refreshed first; the send then goes out from the refresh callback.
        if (!api.checkTokenValidation(token) && api.refreshToken != null && !token.isNullOrEmpty()) {
            api.refreshToken?.invoke(token, send)
        } else {
            send.invoke()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || uri == null) return
        val memoryInfo = ActivityManager.MemoryInfo()
        (mainActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        val video = RecyclerViewUtils.getFileFromUri(mainActivity, uri)
        val size = video.length()
        // The video, 8/3 of its size for encoding and a 100 MB margin must fit in free memory.
        if (size >= memoryInfo.availMem - size * 8 / 3 - 100 * 1024 * 1024) {
            mainActivity.showWarning("حجم ویدیو زیاد است")
            return
        }
        if (size / 1024 / 1024 >= 50) {
            mainActivity.showWarning("حجم ویدیو ارسالی باید حداکثر 50 مگابایت باشد")
            return
        }
        val encoded = RecyclerViewUtils.encodeFile(video)
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(mainActivity, uri)
            val frame = retriever.frameAtTime
            if (encoded != null && frame != null) {
                filePaths.add(encoded)
                fileItems.add(FileItem("video", AppUtils.encodeBitmap(frame), StringUtils.substringAtDelimiter(video.name, '.', "")))
            }
        } finally {
            retriever.release()
        }
        (mainBinding.filesRv.adapter as FileAttachmentAdapter).updateFiles(fileItems)
    }
}
