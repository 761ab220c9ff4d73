/*
 * Lists a vehicle's unsettled on-street parking tolls and requests vehicle data from the "Vehicle"
 * endpoint as soon as the view is ready. onViewReady sets the title, attaches
 * ParkoMeterTollsViewBinder and a ParkingDebtAdapter whose taps go to PayConfirmHandler, then
 * builds and enqueues the request. If the stored token has expired and a refresh hook exists, the
 * call is handed to TollsRefreshCallback instead. The paging fields, item list and hasVehicle flag
 * are shared with the handler objects that receive this fragment. sendRequest lets those handlers
 * run binding code through withBinding.
 */
package com.beldenia.ui.fragment.car

import app.adapter.ParkingDebtAdapter
import android.util.Log
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.beldenia.R
import app.ui.binding.ParkometerBinding
import com.beldenia.model.api.ParkoMeterItem
import com.beldenia.model.api.VehicleInput
import com.beldenia.model.api.VehicleItem
import app.car.handlers.ParkoMeterTollsStatus
import app.car.handlers.ParkoMeterTollsVehicleStatus
import app.car.handlers.ParkoMeterTollsViewBinder
import app.car.handlers.PayConfirmHandler
import util.addDivider
import util.verticalSetup
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.VehicleOutput

class ParkoMeterTollsFragment : BaseFragment<ParkometerBinding>() {
    /**
     * Accessing this before a handler assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var selectedVehicle: VehicleItem
    /**
     * These JVM fields let handler code read and set paging state directly; this class only gives
     * them their starting values.
     */
    @JvmField
    var pageNumber: Int = 0
    @JvmField
    var loading: Boolean = false
    @JvmField
    var requestId: Long = 1L

    /**
     * This single list instance is shared with handlers; only its contents are meant to change.
     */
    @JvmField
    val parkoMeterItems: ArrayList<ParkoMeterItem> = arrayListOf()
    @JvmField
    var adapter: ParkingDebtAdapter? = null
    var refreshing: Boolean = false
    override fun createBindingInflater() = ParkometerBinding::inflate


    /**
     * Same request flow as ParkoMeterFragment. Here the responses go to ParkoMeterTollsVehicleStatus and
     * TollsResponseCallback, and taps go to PayConfirmHandler.
     */
    override fun onViewReady() {
        mainBinding.parkoMeterTitle.text = "فهرست عوارض پارک حاشیه\u200cای تسویه نشده"
        withBinding(ParkoMeterTollsViewBinder(this))

        mainBinding.parkoMeterRv.verticalSetup()
        mainBinding.parkoMeterRv.addDivider(R.drawable.divider)
        // The adapter is set on the RecyclerView before any data arrives, so handlers only need to
        // fill it.
        adapter = ParkingDebtAdapter(requireContext(), PayConfirmHandler(this))
        mainBinding.parkoMeterRv.adapter = adapter

        val api = getAppApi()
        // The tolls status handler is built with this fragment, so it can update the list fields
        // when a response lands.
        val status = AyanCallStatus<VehicleOutput>(ParkoMeterTollsVehicleStatus(this))
        val input = VehicleInput(null, false, 1L, 2L, "Id")
        var parameters: Any = input
        val defaultBaseUrl = api.defaultBaseUrl

        // An expired token is refreshed first; the call is then repeated by the refresh callback
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            // An empty or missing token skips the refresh, and the request goes out with whatever
            // identity follows.
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    TollsRefreshCallback(api, status, input, defaultBaseUrl)
                )
                // The refresh callback receives the status, input and base URL, so it can issue
                // the same request later.
                return
            }
        }

        val feed = api.feed
        // This throws only when feed exists and its dePent result differs from sign; the request
        // is then never sent.
        if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }

        val language = Ref.ObjectRef<Language>()
        language.element = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            // Any Accept-Language value other than "en" or "ar", for example "fa", maps to
            // PERSIAN.
            language.element = when (api.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }

        if (api.commonCallStatus != null) {
            status.ayanCommonCallingStatus = api.commonCallStatus
        }

        var identity: Identity? = null
        // Identity is created whenever a token getter exists, even if that getter returns null.
        if (api.getUserToken != null) {
            identity = Identity(api.getUserToken?.invoke())
        }

        val endPoint = "Vehicle"
        // With stringParameters set, the body carries the input as a JSON string tagged "Vehicle"
        // instead of the object.
        if (api.stringParameters) {
            parameters = EscapedParameters(Gson().toJson(input), "Vehicle")
        }
        val request = AyanRequest(identity, parameters)
        // A non-null forceEndPoint overrides "Vehicle" as the URL suffix.
        val url = defaultBaseUrl + (api.forceEndPoint ?: endPoint)
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)

        // Logging failures are caught and ignored so they cannot stop the call.
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d("AyanReq", "Vehicle:\n" + Gson().toJson(request).toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "Vehicle:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }

        // The call runs asynchronously; AyanCallback delivers the response later through status in
        // the chosen language.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<VehicleOutput>(wrappedPackage, language, status, api, VehicleOutput::class.java))
    }


    override fun getTitle2(): String {
        return "تسویه عوارض پارک حاشیه\u200cای"
    }

    /** Whether the user has a vehicle whose tolls are listed. */
    @JvmField
    var hasVehicle: Boolean = false

    /** Sends a request written as a binding lambda (ParkingMeterDebtRequest). */
    fun sendRequest(block: ParkometerBinding.() -> Any?) {
        withBinding(block)
    }

    companion object {
        const val ZERO_INDEX = 0
        const val defaultResultCarError = 0
    }
}
