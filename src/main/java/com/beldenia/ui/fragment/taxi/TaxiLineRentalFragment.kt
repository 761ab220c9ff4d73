/*
 * Shows the taxi line rental screen and loads its data from the CalveRa endpoint as soon as the
 * view is ready. onViewReady attaches click handling first. It then either hands the call to a
 * token refresh, which repeats it through CalveRaCall, or builds and enqueues the request itself.
 * Both paths report into one AyanCallStatus bound to this fragment through
 * CallStatusSuccessBinder. The public fields selectedLine and lines hold the screen's selection
 * and list state for code outside the class.
 */
package com.beldenia.ui.fragment.taxi

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import app.ui.binding.FragmentTaxiLineRentalBinding
import com.beldenia.model.api.Line
import com.beldenia.model.api.CalveRaInput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import app.calvera.BindingClickAction
import app.calvera.CallStatusSuccessBinder
import app.calvera.CalveRaCall
import app.calvera.CalveRaResponseHandler as CalveRaResponseCallback
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.CalveRaOutput

class TaxiLineRentalFragment : BaseFragment<FragmentTaxiLineRentalBinding>() {
    override fun getTitle2(): String = "کرایه خطوط تاکسی"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTaxiLineRentalBinding = FragmentTaxiLineRentalBinding::inflate
    @JvmField
    var selectedLine: Line? = null
    @JvmField
    val lines = ArrayList<Line>()

    companion object {
        /** Read by the picker actions (as the fragment's other handlers read their class's constant). */
        @JvmField
        val defaultIndex: Int = 0
    }

    override fun onViewReady() {
        // Click actions are attached before any network work, so they are in place even when the
        // method returns early for a token refresh.
        accessViews(BindingClickAction(this))

        val api = ayanApi
        // This one status object goes both to the refresh path and to the final AyanCallback, so
        // results reach CallStatusSuccessBinder either way.
        val status = AyanCallStatus<Any?>(CallStatusSuccessBinder(this))
        var identity: Any? = null
        // The request body is a CalveRaInput built with null; parameters starts as this same
        // object and may be swapped for an escaped JSON form below.
        val input = CalveRaInput(null)
        var parameters: Any? = input
        val defaultBaseUrl = api.defaultBaseUrl

        // An invalid but present token is refreshed first; the call is then repeated.
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            // A refresh happens only when a token string exists; a null or empty token falls
            // through, and the request goes out below without a refresh.
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    CalveRaCall(api, status, input, defaultBaseUrl)
                )
                // Returning skips the request below; CalveRaCall gets the same api, status,
                // input and base URL for the repeated call.
                return
            }
        }

        val feed = api.feed
        // When feed is null, the left side is null and the second test is false, so nothing is
        // thrown; only a set feed whose dePent result differs from api.sign aborts with an
        // exception.
        if ((if (feed != null) dePent(feed.toList(), null) else null) != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }

        var language = Language.PERSIAN
        // For example, "ar" selects ARABIC, while "fr" or a missing header keeps PERSIAN.
        if (api.headers.containsKey("Accept-Language")) {
            language = when (api.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }

        if (api.commonCallStatus != null) {
            status.ayanCommonCallingStatus = api.commonCallStatus
        }

        if (api.getUserToken != null) {
            // An Identity is built whenever a token provider exists, even if the provider returns
            // null.
            identity = Identity(api.getUserToken?.invoke())
        }

        val stringParameters = api.stringParameters
        if (stringParameters) {
            // With stringParameters on, the input is serialised to JSON and wrapped together with
            // the endpoint name "CalveRa".
            parameters = EscapedParameters(Gson().toJson(parameters), "CalveRa")
        }

        val request = AyanRequest(identity, parameters)
        // When forceEndPoint is set, it replaces "CalveRa" in the URL.
        val url = defaultBaseUrl + (api.forceEndPoint ?: "CalveRa")
        // Bundles the URL, request and status for the callback to use.
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)

        try {
            // Only LOG_ALL logs the request; if pretty formatting throws, the raw JSON is logged
            // instead.
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d("AyanReq", "CalveRa:\n" + Gson().toJson(request).toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "CalveRa:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }

        // The call is asynchronous; AyanCallback parses the reply into CalveRaOutput and uses the
        // chosen language and shared status.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<CalveRaOutput>(wrappedPackage, language, status, api, CalveRaOutput::class.java))
    }

}
