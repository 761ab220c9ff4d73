/*
 * Base class for map screens that inflates and binds the shared map layout, picks the regular or
 * small controls by screen type, and passes map events to subclasses through abstract and open
 * hooks such as moveToLocation and onPointSelected. Each onResume runs the layer and event helpers
 * on the screen binding, rebuilds the fused location and settings clients with a new request and
 * callback, then moves the map to the last known fix or to null. startLocationUpdates depends on
 * the objects onResume creates, and onPause removes the callback again. Place search sends the
 * trimmed toolbar text through a shared Retrofit instance and fills the search list's adapter,
 * then calls onSearchResultsUpdated. Location permission is checked through Dexter before updates
 * start after an activity result.
 */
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
import androidx.viewbinding.ViewBinding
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
import app.dispatch.UiDispatcher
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
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import org.belrotro.core.LngLat
import org.belrotro.graphics.Bitmap
import org.belrotro.layers.VectorElementLayer
import org.belrotro.styles.MarkerStyle
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.utils.BitmapUtils
import unnamed.showIf
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

@Suppress("unused", "DEPRECATION")
abstract class BaseMapFragment<T: ViewBinding> : BaseFragment<T>() {
    @JvmField
    var markerLayer: VectorElementLayer? = null
    @JvmField
    var focalPointLayer: VectorElementLayer? = null
    @JvmField
    var myLocationLayer: VectorElementLayer? = null
    /**
     * Assigned only in onResume, so reading it earlier throws
     * UninitializedPropertyAccessException; onPause reaches it only through a non-null
     * locationCallback, which is set in the same onResume.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    var settingsClient: SettingsClient? = null
    var locationSettingsRequest: LocationSettingsRequest? = null
    /**
     * Not assigned in this class; when it is non-null at onResume, the map moves to it instead of
     * receiving null.
     */
    @JvmField
    var lastLocation: Location? = null
    @JvmField
    var locationRequest: LocationRequest? = null
    @JvmField
    var locationCallback: LocationUpdateCallback? = null
    @JvmField
    var mapZoom: Float = 0f
    @JvmField
    var mapCenter: LngLat? = null
    /**
     * Null until onRootViewReady has found every required view; the search code reads searchRv
     * through it.
     */
    @JvmField
    var binding: MapContainerBinding? = null

    /** The map part ([binding]) under the name the map screens use. */
    val mapBinding: MapContainerBinding?
        get() = binding

    /** The toolbar header (read as an ActionBarBinding by the search). */
    val viewBinding: ViewBinding?
        get() = headerBinding

    /** Runs [block] on the screen's binding (the map helpers are written as binding lambdas). */
    fun addListener(block: T.() -> Any?) {
        withBinding(block)
    }

    override fun getTitle2(): String {
        return ""
    }

    override fun onResume() {
        super.onResume()

        // On every resume, the layer helper runs on the screen binding T first and the event
        // binder second.
        addListener(MapLayersInitializer(this))
        addListener(MapEventBinder(this))

        // onResume rebuilds the location clients and callback each time it runs.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mainActivity)
        settingsClient = LocationServices.getSettingsClient(mainActivity)
        locationRequest = LocationRequest()
        // The settings request wraps the single new request; the !! holds because locationRequest
        // was assigned on the line above.
        locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!).build()
        locationCallback = LocationUpdateCallback(this)

        // LngLat takes longitude first, so a fix at latitude 10 and longitude 20 becomes
        // LngLat(20, 10). With no fix, the subclass gets null and chooses its own starting view.
        if (lastLocation != null) {
            val lastLoc = LngLat(lastLocation!!.longitude, lastLocation!!.latitude)
            moveToLocation(lastLoc)
        } else {
            moveToLocation(null)
        }
    }

    /**
     * Subclasses must implement these four; moveToLocation is the only one that can receive null,
     * from onResume.
     */
    abstract fun moveToLocation(loc: LngLat?)
    abstract fun onPointSelected(latLng: LngLat)
    abstract fun onMarkerMoved(latLng: LngLat)
    abstract fun onLocationPicked(latLng: LngLat)
    open fun onFocalPointMoved(latLng: LngLat) {}
    /** A new location fix (LocationUpdateCallback, ViewEventHandler); map screens centre on it. */
    open fun onMapCenterChanged(latLng: LngLat) {}
    open fun onCameraIdle(latLng: LngLat) {}
    /**
     * Plain type checks that decide which control set onRootViewReady shows; subclasses may
     * override them.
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
     * Decodes the drawable resource with BitmapFactory and converts it into the map library's
     * Bitmap inside the block given to UiDispatcher.execute, then builds the style from the
     * creator with the given size.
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
        // Uri.encode escapes the term, so "a b" is sent as a%20b. The coordinates in the query are
        // fixed and are not taken from lastLocation.
        val url = "https://api.belrotro.org/v1/search?term=${Uri.encode(term)}&lat=35.6999053&lng=51.3355413"
        // This pinned client reaches Retrofit only in the block below, when the shared instance is
        // first created.
        val pinsBuilder = CertificatePinner.Builder()
        pinsBuilder.add("*.map.org", "sha256/yYpZh6il0CwJjGkd4ZsI2jH9FuBTcjptkUAjsQ8f4d4=")
        val certificatePinner = pinsBuilder.build()
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.certificatePinner(certificatePinner)
        val client = clientBuilder.build()
        // The Retrofit instance is shared and only built on first use
        if (BelrotroApiHolder.retrofit == null) {
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl("https://api.belrotro.org/v1/")
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
            retrofitBuilder.client(client)
            BelrotroApiHolder.retrofit = retrofitBuilder.build()
        }
        val api = BelrotroApiHolder.retrofit!!.create(BelrotroSearchApi::class.java)
        // The complete URL built above is passed to the call, and the result arrives
        // asynchronously in BelrotroSearchCallback with the caller's two handlers.
        val call = api.getBelrotroSearch(url)
        call.enqueue(BelrotroSearchCallback(onError, onResult, this))
    }

    /**
     * If the trimmed text in the toolbar search field is non-empty, this runs the search and fills
     * the list; otherwise it clears the list. Both paths need searchRv to hold a
     * SearchPlaceAdapter, because the cast throws when the adapter is missing or of another type.
     */
    override fun onHidden() {
        val appBindingResult = viewBinding as? ActionBarBinding
        val searchText = appBindingResult?.searchInput?.text.toString().trim()
        if (searchText.isNotEmpty()) {
            searchPlaces(searchText.trim(), { results ->
                val adapter = binding?.searchRv?.adapter as SearchPlaceAdapter
                adapter.setPlaces(results as ArrayList<SearchPlaceItem>)
                this@BaseMapFragment.onSearchResultsUpdated()
            }, {
                this@BaseMapFragment.onSearchResultsUpdated()
                // On error, the subclass is notified first and a fixed message is shown
                // afterwards.
                this@BaseMapFragment.mainActivity.showMessage("خطا در برقراری ارتباط")
            })
        } else {
            val adapter = binding?.searchRv?.adapter as SearchPlaceAdapter
            adapter.setPlaces(arrayListOf())
            this@BaseMapFragment.onSearchResultsUpdated()
        }
    }

    abstract fun getRequestCode(): Int
    /**
     * Checks a single permission through Dexter on the main activity. onGranted runs only when the
     * permission is granted; denials are handled by LocationPermissionListener.
     */
    fun requestPermission(permission: String, onGranted: () -> Unit) {
        Dexter.withActivity(mainActivity)
            .withPermission(permission)
            .withListener(LocationPermissionListener(onGranted, this))
            .check()
    }

    override fun onActivityResult(doneRequestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(doneRequestCode, resultCode, data)
        // Only a successful result for this screen's own request code continues. Fine location
        // permission is then checked, and location updates start once it is granted.
        if (doneRequestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { startLocationUpdates() }
        }
    }

    override fun onViewReady() {
        // The search list is set up through the screen binding once the view is ready, on top of
        // the map layout bound in onRootViewReady.
        addListener(RecyclerViewSetup(this))
    }

    override fun onRootViewReady(rootView: View) {
        super.onRootViewReady(rootView)
        // Inflate fragment_base_map and bind its views; a missing view aborts with its resource name
        val view = layoutInflater.inflate(R.layout.fragment_base_map, rootView as ViewGroup, false)
        // id always holds the view looked up last, so when a lookup fails the exception names that
        // view. For example, a layout without northTv throws with northTv's resource name.
        var id = R.id.addAddressFab
        // addAddressFab is only checked for presence and is not passed into MapContainerBinding.
        if (app.caller.ViewFinder.findChildViewById(R.id.addAddressFab, view) as FloatingActionButton? != null) {
            id = R.id.arrowIcon
            val arrowIcon = app.caller.ViewFinder.findChildViewById(R.id.arrowIcon, view) as AppCompatImageView?
            if (arrowIcon != null) {
                id = R.id.barrier
                if (app.caller.ViewFinder.findChildViewById(R.id.barrier, view) as Barrier? != null) {
                    id = R.id.focalPointMarker
                    val focalPointMarker = app.caller.ViewFinder.findChildViewById(R.id.focalPointMarker, view) as AppCompatImageView?
                    if (focalPointMarker != null) {
                        id = R.id.map
                        val map = app.caller.ViewFinder.findChildViewById(R.id.map, view) as CustomMapView?
                        if (map != null) {
                            id = R.id.myLocationFab
                            val myLocationFab = app.caller.ViewFinder.findChildViewById(R.id.myLocationFab, view) as FloatingActionButton?
                            if (myLocationFab != null) {
                                id = R.id.northTv
                                val northTv = app.caller.ViewFinder.findChildViewById(R.id.northTv, view) as AppCompatTextView?
                                if (northTv != null) {
                                    id = R.id.searchRv
                                    val searchRv = app.caller.ViewFinder.findChildViewById(R.id.searchRv, view) as RecyclerView?
                                    if (searchRv != null) {
                                        id = R.id.selectAddressTv
                                        val selectAddressTv = app.caller.ViewFinder.findChildViewById(R.id.selectAddressTv, view) as TextView?
                                        if (selectAddressTv != null) {
                                            id = R.id.smallAddAddressFab
                                            val smallAddAddressFab =
                                                app.caller.ViewFinder.findChildViewById(R.id.smallAddAddressFab, view) as FloatingActionButton?
                                            if (smallAddAddressFab != null) {
                                                id = R.id.smallArrowIcon
                                                val smallArrowIcon =
                                                    app.caller.ViewFinder.findChildViewById(R.id.smallArrowIcon, view) as AppCompatImageView?
                                                if (smallArrowIcon != null) {
                                                    id = R.id.smallMyLocationFab
                                                    val smallMyLocationFab =
                                                        app.caller.ViewFinder.findChildViewById(R.id.smallMyLocationFab, view) as FloatingActionButton?
                                                    if (smallMyLocationFab != null) {
                                                        id = R.id.smallNorthTv
                                                        val smallNorthTv =
                                                            app.caller.ViewFinder.findChildViewById(R.id.smallNorthTv, view) as AppCompatTextView?
                                                        if (smallNorthTv != null) {
                                                            // The cast to ConstraintLayout requires the layout's
                                                            // root element to be one.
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
                                                            // The focal point marker depends only on isCarPark
                                                            // and is unaffected by the sender/receiver choice.
                                                            binding?.focalPointMarker?.showIf(isCarPark)
                                                            // Returning here skips the throw below, so the throw
                                                            // is reached only when one of the lookups returned
                                                            // null.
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
        // All three objects are created in onResume. Before onResume has run, or if settingsClient is null, this
        // does nothing.
        if (locationSettingsRequest != null && locationRequest != null && locationCallback != null) {
            // Get location settings
            val task = settingsClient?.checkLocationSettings(
                locationSettingsRequest!!
            )
            if (task != null) {
                // Because the listeners are registered with an activity, the Task API removes them
                // when that activity stops.
                task.addOnSuccessListener(mainActivity, ViewEventHandler(0, this))
                task.addOnFailureListener(mainActivity, InputEventHandler(0, this))
            }
        }
    }

    /**
     * Passes the Retrofit outcome to the caller's handlers. A successful response with no body or
     * with null items calls neither handler, so onSearchResultsUpdated does not run in that case.
     */
    class BelrotroSearchCallback(
        private val onError: () -> Unit,
        private val onResult: (List<SearchPlaceItem>) -> Unit,
        private val fragment: BaseMapFragment<*>
    ) : Callback<BelrotroSearchItem> {
        /**
         * A network failure invokes onError, so onSearchResultsUpdated runs on this path too,
         * and then shows its own message in place of onError's.
         */
        override fun onFailure(call: Call<BelrotroSearchItem>, t: Throwable) {
            onError()
            fragment.mainActivity.showMessage("ارتباط برقرار نشد")
        }

        override fun onResponse(call: Call<BelrotroSearchItem>, response: Response<BelrotroSearchItem>) {
            // Any response outside the 2xx range counts as a failure and goes to onError, with no
            // extra message from this class.
            if (response.isSuccessful) {
                response.body()?.run {
                    val responseBody = this as BelrotroSearchItem
                    responseBody.items?.let { onResult(it) }
                }
            } else {
                onError()
            }
        }
    }

    // Permission Listener Implementation
    class LocationPermissionListener(
        private val onGranted: () -> Unit,
        private val fragment: BaseMapFragment<*>
    ) : PermissionListener {
        /**
         * On grant, the caller's action runs directly, for example starting location updates after
         * onActivityResult.
         */
        override fun onPermissionGranted(response: PermissionGrantedResponse) {
            onGranted()
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse) {
            // A denial that can still be asked again does nothing. Only a permanent denial sends
            // the user to the app details screen in system settings.
            if (response.isPermanentlyDenied) {
                // Open settings
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The details screen opens for the fixed package name com.beldenia, not for a
                    // name read at runtime.
                    data = Uri.fromParts("package", "com.beldenia", null)
                    // NEW_TASK starts the settings screen in a task of its own.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                fragment.mainActivity.startActivity(intent)
            }
        }

        override fun onPermissionRationaleShouldBeShown(
            permission: PermissionRequest,
            token: PermissionToken
        ) {
            // The request continues without showing a rationale, so the system permission dialog
            // appears straight away.
            token.continuePermissionRequest()
        }
    }

    override fun onPause() {
        super.onPause()
        // This only runs when onResume created a callback.
        locationCallback?.let {
            val task = fusedLocationClient.removeLocationUpdates(it)
            // Removing the updates is asynchronous; its completion goes to TabHandler(0), which is
            // registered against the main activity.
            task.addOnCompleteListener(this@BaseMapFragment.mainActivity, TabHandler(0))
        }
    }

}
