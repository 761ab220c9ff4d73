package com.beldenia.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import c1.a_2
import app.adapter.SearchPlaceAdapter
import app.belrotro.BelrotroApiHolder
import app.belrotro.BelrotroSearchApi
import app.ui.binding.ActionBarBinding
import app.ui.binding.MapContainerBinding
import app.ui.listeners.BaseFragment
import app.ui.listeners.InputEventHandler
import app.ui.listeners.LocationUpdateCallback
import app.ui.listeners.MapEventBinder
import app.ui.listeners.MapLayersInitializer
import app.ui.listeners.RecyclerViewSetup
import app.ui.listeners.TabHandler
import app.ui.listeners.ViewEventHandler
import app.util.UiDispatcher
import com.google.android.gms.location.LocationRequest
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.beldenia.R
import com.beldenia.model.BelrotroSearchItem
import com.beldenia.model.SearchPlaceItem
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment
import com.beldenia.ui.fragment.car.CarParkLocationFragment
import com.beldenia.ui.view.CustomMapView
import e.n_2
import e4.k_2
import e4.r_2
import e4.s_2
import e4.t_2
import e4.x
import f3.m
import kd.b_2
import kd.d
import kd.y_2
import kd.z_2
import org.belrotro.core.LngLat
import org.belrotro.graphics.Bitmap
import org.belrotro.layers.VectorElementLayer
import org.belrotro.styles.MarkerStyle
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.utils.BitmapUtils
import unnamed.showIf
import y3.h
import zc.f_2
import zc.w_2

@Suppress("unused", "DEPRECATION")
abstract class BaseMapFragment<T: a_2> : BaseFragment<T>() {
    var markerLayer: VectorElementLayer? = null
    var focalPointLayer: VectorElementLayer? = null
    var myLocationLayer: VectorElementLayer? = null
    lateinit var fusedLocationClient: y3.a_2
    var settingsClient: h? = null
    var locationSettingsRequest: y3.d? = null
    var lastLocation: Location? = null
    var locationRequest: LocationRequest? = null
    var locationCallback: LocationUpdateCallback? = null
    var mapZoom: Float = 0f
    var mapCenter: LngLat? = null
    /**
     * binding stays null until onRootViewCreated has found every required view.
     */
    var binding: MapContainerBinding? = null

    override fun getTitle2(): String {
        return ""
    }

    override fun K() {
        super.K()

        addListener(MapLayersInitializer(this))
        addListener(MapEventBinder(this))

        // K rebuilds the location clients and callback each time it runs.
        fusedLocationClient = y3.a_2(mainActivity)
        settingsClient = h(mainActivity)
        locationRequest = LocationRequest()
        // This reads locationRequest from the line above with !!, so it must stay after that
        // assignment.
        locationSettingsRequest = y3.d(arrayListOf(locationRequest!!), false, false, null)
        locationCallback = LocationUpdateCallback(this)

        // When no location is known yet, subclasses receive null and must handle it.
        if (lastLocation != null) {
            val lastLoc = LngLat(lastLocation!!.longitude, lastLocation!!.latitude)
            moveToLocation(lastLoc)
        } else {
            moveToLocation(null)
        }
    }

    abstract fun moveToLocation(loc: LngLat?)
    abstract fun onPointSelected(latLng: LngLat)
    abstract fun onMarkerMoved(latLng: LngLat)
    abstract fun onLocationPicked(latLng: LngLat)
    open fun onFocalPointMoved(latLng: LngLat) {}
    open fun onCameraIdle(latLng: LngLat) {}
    /**
     * These default to a type check and can be overridden.
     */
    open val isSenderReceiver: Boolean
        get() = this is BaseSenderRecieverMapFragment
    open val isCarPark: Boolean
        get() = this is CarParkLocationFragment
    open fun onSearchResultsUpdated() {}

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * The size is set on the creator before buildStyle reads it.
     */
    fun createMarkerStyle(resourceId: Int, size: Float): MarkerStyle {
        val markStCr = MarkerStyleCreator()
        markStCr.size = size
        UiDispatcher.execute {
            val androidBitmap = BitmapFactory.decodeResource(resources, resourceId)
            val bitmap: Bitmap = BitmapUtils.createBitmapFromAndroidBitmap(androidBitmap)
            markStCr.bitmap = bitmap
        }
        return markStCr.buildStyle()
    }

    fun searchPlaces(term: String, onResult: (List<SearchPlaceItem>) -> Unit, onError: () -> Unit) {
        // The term is URI-encoded so spaces, & or # cannot break the query. The lat and lng values
        // are fixed and are never taken from lastLocation.
        val url = "https://api.belrotro.org/v1/search?term=${Uri.encode(term)}&lat=35.6999053&lng=51.3355413"
        val pins = ArrayList<f_2.a_2>()
        pins.add(f_2.a_2("*.map.org", "sha256/yYpZh6il0CwJjGkd4ZsI2jH9FuBTcjptkUAjsQ8f4d4="))
        val certificatePinner = f_2(LinkedHashSet(pins), null)
        // The pinned client is built on every call, but only the client from the first call is
        // stored in the shared Retrofit instance; later calls reuse that one.
        val clientBuilder = w_2.b_2()
        clientBuilder.l = certificatePinner
        val client = w_2(clientBuilder)
        // The Retrofit instance is shared and only built on first use
        if (BelrotroApiHolder.retrofit == null) {
            val retrofitBuilder = z_2.b_2()
            retrofitBuilder.b("https://api.belrotro.org/v1/")
            retrofitBuilder.a(ld.a_2(u6.i_2()))
            retrofitBuilder.b = client
            BelrotroApiHolder.retrofit = retrofitBuilder.c()
        }
        val api = BelrotroApiHolder.retrofit!!.b(BelrotroSearchApi::class.java)
        val call = api.getBelrotroSearch(url)
        call.u(BelrotroSearchCallback(onError, onResult, this))
    }

    override fun onHidden() {
        val appBindingResult = viewBinding as? ActionBarBinding
        val searchText = appBindingResult?.searchInput?.text.toString().trim()
        if (searchText.isNotEmpty()) {
            searchPlaces(searchText.trim(), { results ->
                val adapter = binding?.searchRv?.adapter as SearchPlaceAdapter
                adapter.setPlaces(results as ArrayList<SearchPlaceItem>)
                // onSearchResultsUpdated runs on success, on error and on empty input, so
                // subclasses get one notification per attempt.
                this@BaseMapFragment.onSearchResultsUpdated()
            }, {
                this@BaseMapFragment.onSearchResultsUpdated()
                this@BaseMapFragment.mainActivity.showMessage("خطا در برقراری ارتباط")
            })
        } else {
            // Empty or blank input clears the list instead of sending a request.
            val adapter = binding?.searchRv?.adapter as SearchPlaceAdapter
            adapter.setPlaces(arrayListOf())
            this@BaseMapFragment.onSearchResultsUpdated()
        }
    }

    abstract fun getRequestCode(): Int
    fun requestPermission(permission: String, onGranted: () -> Unit) {
        Dexter.withActivity(mainActivity)
            .withPermission(permission)
            .withListener(LocationPermissionListener(onGranted, this))
            .check()
    }

    override fun onActivityResult(doneRequestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(doneRequestCode, resultCode, data)
        // Location updates restart only for this fragment's request code with RESULT_OK, and only
        // after fine location permission is granted.
        if (doneRequestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { startLocationUpdates() }
        }
    }

    override fun onViewReady() {
        addListener(RecyclerViewSetup(this))
    }

    override fun onRootViewCreated(rootView: View) {
        super.onRootViewCreated(rootView)
        // Inflate fragment_base_map and bind its views; a missing view aborts with its resource name
        val view = layoutInflater.inflate(R.layout.fragment_base_map, rootView as ViewGroup, false)
        var id = R.id.addAddressFab
        if (n3.a_2.q(R.id.addAddressFab, view) as FloatingActionButton? != null) {
            id = R.id.arrowIcon
            val arrowIcon = n3.a_2.q(R.id.arrowIcon, view) as AppCompatImageView?
            if (arrowIcon != null) {
                id = R.id.barrier
                if (n3.a_2.q(R.id.barrier, view) as Barrier? != null) {
                    id = R.id.focalPointMarker
                    val focalPointMarker = n3.a_2.q(R.id.focalPointMarker, view) as AppCompatImageView?
                    if (focalPointMarker != null) {
                        id = R.id.map
                        val map = n3.a_2.q(R.id.map, view) as CustomMapView?
                        if (map != null) {
                            id = R.id.myLocationFab
                            val myLocationFab = n3.a_2.q(R.id.myLocationFab, view) as FloatingActionButton?
                            if (myLocationFab != null) {
                                id = R.id.northTv
                                val northTv = n3.a_2.q(R.id.northTv, view) as AppCompatTextView?
                                if (northTv != null) {
                                    id = R.id.searchRv
                                    val searchRv = n3.a_2.q(R.id.searchRv, view) as RecyclerView?
                                    if (searchRv != null) {
                                        id = R.id.selectAddressTv
                                        val selectAddressTv = n3.a_2.q(R.id.selectAddressTv, view) as TextView?
                                        if (selectAddressTv != null) {
                                            id = R.id.smallAddAddressFab
                                            val smallAddAddressFab =
                                                n3.a_2.q(R.id.smallAddAddressFab, view) as FloatingActionButton?
                                            if (smallAddAddressFab != null) {
                                                id = R.id.smallArrowIcon
                                                val smallArrowIcon =
                                                    n3.a_2.q(R.id.smallArrowIcon, view) as AppCompatImageView?
                                                if (smallArrowIcon != null) {
                                                    id = R.id.smallMyLocationFab
                                                    val smallMyLocationFab =
                                                        n3.a_2.q(R.id.smallMyLocationFab, view) as FloatingActionButton?
                                                    if (smallMyLocationFab != null) {
                                                        id = R.id.smallNorthTv
                                                        val smallNorthTv =
                                                            n3.a_2.q(R.id.smallNorthTv, view) as AppCompatTextView?
                                                        if (smallNorthTv != null) {
                                                            // The layout root must be a ConstraintLayout or this
                                                            // cast throws. addAddressFab and barrier are
                                                            // required to exist but are not kept in the binding.
                                                            binding = MapContainerBinding(
                                                                view as ConstraintLayout, arrowIcon, focalPointMarker,
                                                                map, myLocationFab, northTv, searchRv, selectAddressTv,
                                                                smallAddAddressFab, smallArrowIcon, smallMyLocationFab,
                                                                smallNorthTv
                                                            )
                                                            // Sender/receiver maps use the small controls instead of the regular ones
                                                            myLocationFab.showIf(!isSenderReceiver)
                                                            binding?.smallMyLocationFab?.showIf(isSenderReceiver)
                                                            binding?.northTv?.showIf(!isSenderReceiver)
                                                            binding?.smallNorthTv?.showIf(isSenderReceiver)
                                                            binding?.arrowIcon?.showIf(!isSenderReceiver)
                                                            binding?.smallArrowIcon?.showIf(isSenderReceiver)
                                                            binding?.smallAddAddressFab?.showIf(isSenderReceiver)
                                                            // The focal point marker depends only on isCarPark,
                                                            // not on isSenderReceiver.
                                                            binding?.focalPointMarker?.showIf(isCarPark)
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun startLocationUpdates() {
        // All three objects are created in K. Before K has run, or if settingsClient is null, this
        // does nothing.
        if (locationSettingsRequest != null && locationRequest != null && locationCallback != null) {
            // Get location settings
            val task = settingsClient?.b(
                0, m.a_2().apply { a = n_2(12, locationSettingsRequest!!); d = 2426 }.a()
            )
            if (task != null) {
                val viewEventListener = t_2(k_2.a, ViewEventHandler(0, this))
                task.b.a(viewEventListener)
                x.i(mainActivity).j(viewEventListener)
                task.s()
                val inputEventListener = s_2(k_2.a, InputEventHandler(0, this))
                task.b.a(inputEventListener)
                x.i(mainActivity).j(inputEventListener)
                task.s()
            }
        }
    }

    class BelrotroSearchCallback(
        private val onError: () -> Unit,
        private val onResult: (List<SearchPlaceItem>) -> Unit,
        private val fragment: BaseMapFragment<*>
    ) : d<BelrotroSearchItem> {
        /**
         * A network failure only shows a message. onError is not invoked, so
         * onSearchResultsUpdated does not run on this path.
         */
        override fun onFailure(call: b_2<BelrotroSearchItem>, t: Throwable) {
            fragment.mainActivity.showMessage("ارتباط برقرار نشد")
        }

        override fun onResponse(call: b_2<BelrotroSearchItem>, response: y_2<BelrotroSearchItem>) {
            if (response.b()) {
                response.b?.run {
                    val responseBody = this as BelrotroSearchItem
                    // A response that passes the check but has a null body or null items calls
                    // neither onResult nor onError.
                    responseBody.items?.let { onResult(it) }
                }
            } else {
                // This runs whenever the response check fails.
                onError()
            }
        }
    }

    // Permission Listener Implementation
    class LocationPermissionListener(
        private val onGranted: () -> Unit,
        private val fragment: BaseMapFragment<*>
    ) : PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse) {
            onGranted()
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse) {
            // A denial that is not permanent does nothing and never calls onGranted.
            if (response.isPermanentlyDenied) {
                // Open settings
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The details screen opens for the fixed package name com.beldenia, not for a
                    // name read at runtime.
                    data = Uri.fromParts("package", "com.beldenia", null)
                    // NEW_TASK opens the settings screen in its own task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                fragment.mainActivity.startActivity(intent)
            }
        }

        override fun onPermissionRationaleShouldBeShown(
            permission: PermissionRequest,
            token: PermissionToken
        ) {
            // This continues straight to the system dialog, so no rationale is shown first.
            token.continuePermissionRequest()
        }
    }

    override fun G() {
        super.G()
        // This only runs when K created a callback.
        locationCallback?.let {
            val task = fusedLocationClient.c(it)
            val tabListener = r_2(k_2.a, TabHandler(0))
            task.b.a(tabListener)
            x.i(this@BaseMapFragment.mainActivity).j(tabListener)
            task.s()
        }
    }

}
