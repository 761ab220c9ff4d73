/*
 * Fetches the VehicleLetters list when the view is ready, then binds the screen through
 * VehicleDetailsAction. If the user token fails validation while a refresh function and a
 * non-empty token exist, the refresh is invoked with a VehicleLettersCall that receives the same
 * status and base URL. Otherwise the request is built, logged and enqueued here. Load and result
 * state pass through one AyanCallStatus wrapping VehicleDetailsCallStatusHandler. The public
 * fields for letters, plate and voucher data are not set anywhere in this file.
 */
package com.beldenia.ui.fragment.barnemeh

import android.util.Log
import app.ui.listeners.BaseFragment
import callbacks.VehicleDetailsAction
import app.quaderen.callbacks.VehicleDetailsCallStatusHandler
import app.quaderen.callbacks.VehicleLettersCall
import com.google.gson.Gson
import com.beldenia.model.api.BaranehVocherCreateInput
import com.beldenia.model.api.VehicleLettersOutput
import app.ui.binding.VehicleDetailsBinding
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
import ir.elrira.ayannetworking.api.AyanCallback
import android.view.LayoutInflater
import android.view.ViewGroup

class BaranehVehicleDetailsFragment : BaseFragment<VehicleDetailsBinding>() {

    override fun getTitle2() = "اطلاعات خودرو"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VehicleDetailsBinding = VehicleDetailsBinding::inflate
    override fun onViewReady() {
        val api = getAppApi()
        val status = AyanCallStatus<Any?>(VehicleDetailsCallStatusHandler(this))
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid token is refreshed first; the refresh callback then takes over the call.
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null &&
            !api.getUserToken?.invoke().isNullOrEmpty()
        ) {
            api.refreshToken?.invoke(api.getUserToken?.invoke(), VehicleLettersCall(api, status, defaultBaseUrl))
        } else {
            // When feed is set, its dePent(null) result must equal sign, or the call aborts with
            // an exception before any request is made. A null feed skips this check.
            if (api.feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // The language defaults to Persian and changes only when the Accept-Language header is
            // exactly "en" or "ar", so a value such as "en-US" still gives Persian.
            val language = Ref.ObjectRef<Language>()
            language.element = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                language.element = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }
            // A configured common status is attached before dispatchLoad runs.
            api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
            // Identity is null only when there is no token getter; a getter that returns null
            // still produces an Identity.
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            // When stringParameters is on, the body carries the JSON of a null input tagged with
            // the endpoint name; otherwise no escaped parameters are sent.
            val request = AyanRequest<Any?>(
                identity,
                if (api.stringParameters) EscapedParameters(Gson().toJson(null as Any?), "VehicleLetters") else null
            )
            // A set forceEndPoint replaces the VehicleLetters path, so "Other" gives the base URL
            // followed by "Other".
            val url = defaultBaseUrl + (api.forceEndPoint ?: "VehicleLetters")
            val wrappedPackage = WrappedPackage<Any?, List<VehicleLettersOutput>>(url, request)
            // Loading is dispatched before logging and enqueueing, so the handler enters the
            // loading state before any response.
            status.dispatchLoad()
            try {
                // The request JSON is logged only at LOG_ALL. If pretty formatting throws, the
                // unformatted JSON is logged instead.
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        val json = Gson().toJson(request)
                        Log.d("AyanReq", "VehicleLetters:\n" + json.toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "VehicleLetters:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
                // Logging failures are ignored.
            }
            // This builds a client from the API settings, sends the request with the API headers
            // and enqueues it asynchronously. The TypeToken lets the callback parse the response
            // as List<VehicleLettersOutput>.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<List<VehicleLettersOutput>>(wrappedPackage, language, status, api, object : com.google.gson.reflect.TypeToken<List<VehicleLettersOutput>>() {}.type))
        }
        // This runs on both branches, right after the call starts, without waiting for a response.
        withBinding(VehicleDetailsAction(this))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * It starts empty, and nothing in this file fills it.
     */
    @JvmField
    var letters: List<VehicleLettersOutput> = listOf()
    @JvmField
    var selectedPlate: String? = null
    @JvmField
    var voucherInput: BaranehVocherCreateInput? = null
    @JvmField
    var requestParams: HashMap<String, String>? = null

}
