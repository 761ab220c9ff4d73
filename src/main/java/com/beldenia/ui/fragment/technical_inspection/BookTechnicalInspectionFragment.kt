/*
 * Backs the technical inspection booking screen. onViewReady first resolves two theme text
 * colours. It then requests the TechnicalInspectionTerms endpoint with no input, handing results
 * to BookTechnicalInspectionLoadCallback. Finally it binds views through BookingViewsBinder. If
 * the stored token is invalid but present, a refresh takes over and repeats the call through
 * TechnicalInspectionTermsRequest instead. The public fields hold the gas type and session lists
 * and the chosen station, date and vehicle, which code outside the class reads and writes
 * directly.
 */
package com.beldenia.ui.fragment.technical_inspection

import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.beldenia.R
import app.ui.binding.BookTechnicalInspectionBinding
import com.beldenia.model.api.Session
import com.beldenia.model.api.TechnicalInspectionStationsItem
import com.beldenia.model.api.VehicleGasType
import com.beldenia.model.api.VehicleItem
import app.inspection.booking.BookTechnicalInspectionLoadCallback
import app.inspection.booking.BookingViewsBinder
import app.inspection.booking.TermsResponseHandler
import app.inspection.booking.TechnicalInspectionTermsRequest
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.TechnicalInspectionTermsOutput

class BookTechnicalInspectionFragment : BaseFragment<BookTechnicalInspectionBinding>() {
    override fun getTitle2(): String = "رزرو معاینه فنی"


    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BookTechnicalInspectionBinding =
        BookTechnicalInspectionBinding::inflate
    @JvmField val gasTypes = ArrayList<VehicleGasType>()
    @JvmField val sessions = ArrayList<Session>()
    /**
     * Starts empty and is exposed as a field for code outside the class to set.
     */
    @JvmField var statusText: String = ""
    @JvmField var selectedStation: TechnicalInspectionStationsItem? = null
    /**
     * Nullable Long; it stays null until something assigns a value.
     */
    @JvmField var selectedDate: Long? = null
    @JvmField var selectedVehicle: VehicleItem? = null
    @JvmField val textColorValue = TypedValue()
    val greyTextValue = TypedValue()
    override fun onViewReady() {
        // Colours are resolved before the request and before BookingViewsBinder runs, so both
        // TypedValues are filled by then. resolveRefs=true follows attribute references to the
        // final value.
        mainActivity.theme.resolveAttribute(R.attr.textColor, textColorValue, true)
        mainActivity.theme.resolveAttribute(R.attr.greyText, greyTextValue, true)

        val api = ayanApi
        // The same status object goes to the refresh path and to the final AyanCallback, so both
        // report into BookTechnicalInspectionLoadCallback.
        val status = AyanCallStatus<Any?>(BookTechnicalInspectionLoadCallback(this))
        val defaultBaseUrl = api.defaultBaseUrl
        // Input is null. With stringParameters on, Gson serialises it to the text "null" inside
        // EscapedParameters.
        val input: Any? = null

        // The labelled run lets return@call skip only the request, so the refresh path still
        // reaches accessViews at the end of the method.
        run call@{
            // An invalid but present token is refreshed first; the call is then repeated.
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                // A null or empty token skips the refresh and falls through to send the request
                // without one.
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        TechnicalInspectionTermsRequest(api, status, defaultBaseUrl)
                    )
                    return@call
                }
            }

            val feed = api.feed
            // Throws only when feed is set and its dePent result differs from api.sign; a null
            // feed always passes.
            if ((if (feed != null) dePent(feed.toList(), null) else null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }

            var language = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                // For example, "en" selects ENGLISH, while any other value or a missing header
                // keeps PERSIAN.
                language = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }

            if (api.commonCallStatus != null) {
                status.ayanCommonCallingStatus = api.commonCallStatus
            }

            // An Identity is created whenever a token provider exists, even if the provider
            // returns null.
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            val request = AyanRequest(
                identity,
                if (api.stringParameters) EscapedParameters(Gson().toJson(input), "TechnicalInspectionTerms") else input
            )
            val url = defaultBaseUrl + (api.forceEndPoint ?: "TechnicalInspectionTerms")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)

            try {
                // Logs only at LOG_ALL, and falls back to raw JSON when pretty formatting throws.
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "TechnicalInspectionTerms:\n" + Gson().toJson(request).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "TechnicalInspectionTerms:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }

            // Enqueued asynchronously; the reply is parsed into TechnicalInspectionTermsOutput
            // using the chosen language.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<TechnicalInspectionTermsOutput>(wrappedPackage, language, status, api, TechnicalInspectionTermsOutput::class.java))
        }

        // Runs right after enqueue returns, without waiting for the response, and also runs after
        // the refresh path.
        accessViews(BookingViewsBinder(this))
    }

    companion object {
        /** Read (and ignored) by RequestDebtReviewForVehicle, as the compiler left it. */
        const val classInitFlag = 0
    }
}
