/*
 * Shows a vehicle's on-street parking records in a RecyclerView and, once the view is ready, posts
 * a "Vehicle" request through the app's API object. onViewReady sets the title, a view binder, the
 * list and its ParkingDebtAdapter. It then either hands the call to a token-refresh callback or
 * builds the request itself. To build it, it checks the configuration, picks a response language
 * from the Accept-Language header, attaches the shared call status and user identity, and enqueues
 * the call with an AyanCallback. Paging flags and the item list are public fields, so the handler
 * classes given this fragment can read and change them.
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
import app.car.handlers.ParkoMeterConfirm
import app.car.handlers.ParkoMeterSuccessHandler
import app.car.handlers.ParkoMeterViewBinder
import app.car.handlers.VehicleCall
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

class ParkoMeterFragment : BaseFragment<ParkometerBinding>() {
    /**
     * Reading this before some handler assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var selectedVehicle: VehicleItem

    /**
     * The paging and loading state is exposed as JVM fields so handler classes holding this
     * fragment can update it; this class never changes these values after construction.
     */
    @JvmField
    var pageNumber: Int = 0
    @JvmField
    var loading: Boolean = false
    @JvmField
    var requestId: Long = 1L

    /**
     * The reference is fixed, so every holder shares one list while its contents change.
     */
    @JvmField
    val parkoMeterItems: ArrayList<ParkoMeterItem> = arrayListOf()
    @JvmField
    var adapter: ParkingDebtAdapter? = null
    @JvmField
    var refreshing: Boolean = false

    override fun createBindingInflater() = ParkometerBinding::inflate


    override fun onViewReady() {
        mainBinding.parkoMeterTitle.text = "فهرست سوابق پارک حاشیه\u200cای"
        withBinding(ParkoMeterViewBinder(this))

        mainBinding.parkoMeterRv.verticalSetup()
        mainBinding.parkoMeterRv.addDivider(R.drawable.divider)
        // ParkoMeterConfirm receives this fragment, so item taps are handled with access to its
        // state.
        adapter = ParkingDebtAdapter(requireContext(), ParkoMeterConfirm(this))
        mainBinding.parkoMeterRv.adapter = adapter

        val api = getAppApi()
        // The success handler is built with this fragment, so responses reach it through this
        // status object.
        val status = AyanCallStatus<VehicleOutput>(ParkoMeterSuccessHandler(this))
        val input = VehicleInput(null, false, 1L, 2L, "Id")
        var parameters: Any = input
        val defaultBaseUrl = api.defaultBaseUrl

        // An expired token is refreshed first; the call is then repeated by the refresh callback
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            // With no stored token there is nothing to refresh, so execution falls through and
            // sends the request directly.
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    VehicleCall(api, status, input, defaultBaseUrl)
                )
                // Returning keeps this method from sending a second request; VehicleCall holds the
                // same status, input and base URL.
                return
            }
        }

        val feed = api.feed
        // The check applies only when feed is non-null; throwing here stops onViewReady before any
        // request is built.
        if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }

        val language = Ref.ObjectRef<Language>()
        language.element = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            // Example: a header of "ar" gives ARABIC, while "fa" or any other value leaves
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
        // identity stays null without a token getter; a getter that returns null still yields an
        // Identity holding null.
        if (api.getUserToken != null) {
            identity = Identity(api.getUserToken?.invoke())
        }

        val endPoint = "Vehicle"
        // With stringParameters set, the input is sent as JSON text inside EscapedParameters
        // instead of as the object.
        if (api.stringParameters) {
            parameters = EscapedParameters(Gson().toJson(input), "Vehicle")
        }
        val request = AyanRequest(identity, parameters)
        // When forceEndPoint is set it replaces "Vehicle"; otherwise the URL is the base URL
        // followed by "Vehicle".
        val url = defaultBaseUrl + (api.forceEndPoint ?: endPoint)
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)

        // Any logging error is swallowed so it cannot block the call; if pretty formatting throws,
        // the raw JSON is logged instead.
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

        // The client is built from the current API settings on each call; enqueue is asynchronous,
        // so results arrive later through AyanCallback and status.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<VehicleOutput>(wrappedPackage, language, status, api, VehicleOutput::class.java))
    }


    override fun getTitle2(): String {
        return "سوابق پارک حاشیه\u200cای"
    }

    /** Loads a page of the parking records (ParkoMeterDebtPageRequest runs with the binding). */
    fun loadPage(block: ParkometerBinding.() -> Any?) {
        withBinding(block)
    }

    companion object {
        const val ZERO_INDEX = 0
        const val screenState = 0
    }
}
