/*
 * Requests the technical-inspection terms from the TechnicalInspectionTerms endpoint as soon as
 * the view is ready, then attaches a click handler to the confirm button. The request carries no
 * input, only the user identity. When the token is invalid, a TechnicalInspectionTermsCall retry
 * is handed to refreshToken; otherwise the call is enqueued directly. Replies go to an
 * AyanCallStatus built with TermsStatusCallback, which receives this fragment.
 */
package com.beldenia.ui.fragment.technical_inspection

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.inspection.booking.TechnicalInspectionTermsCall
import app.inspection.booking.TermsResponseCallback
import app.inspection.booking.TermsStatusCallback
import com.google.gson.Gson
import app.ui.binding.TechnicalInspectionTermsBinding
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import app.signup.ViewClickListener
import androidx.fragment.app.AyanRequestUtils
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.TechnicalInspectionTermsOutput

class TechnicalInspectionTermsFragment : BaseFragment<TechnicalInspectionTermsBinding>() {

    override fun onViewReady() {
        val api = appApi
        val status = AyanCallStatus<Any?>(TermsStatusCallback(this))
        val defaultBaseUrl = api.defaultBaseUrl
        // The labelled block lets the refresh branch leave with return@call, skipping the request
        // while still reaching the button setup after the block.
        run call@{
            // An invalid token is refreshed first and the call is repeated afterwards
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                // Refreshes only when a non-empty token exists; otherwise the request below
                // proceeds with a null or empty token.
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        TechnicalInspectionTermsCall(api, status, defaultBaseUrl)
                    )
                    return@call
                }
            }
            // Throws only when feed is set and its dePent result differs from sign; a null feed
            // skips the check.
            if (api.feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Persian unless the Accept-Language header is "en" or "ar"; for example, "de" gives
            // PERSIAN.
            val language = Ref.ObjectRef<Language>()
            language.element = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                language.element = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }
            api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            // No input: parameters are null, or, with stringParameters, an EscapedParameters
            // holding Gson's JSON for null, which is "null", together with the endpoint name.
            val input: Any? = null
            val parameters: Any? =
                if (api.stringParameters) EscapedParameters(Gson().toJson(input), "TechnicalInspectionTerms") else input
            val request = AyanRequest(identity, parameters)
            // A set forceEndPoint replaces the endpoint name in the URL.
            val url = defaultBaseUrl + (api.forceEndPoint ?: "TechnicalInspectionTerms")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            // Only at LOG_ALL. A pretty-format failure falls back to the raw JSON, and other
            // logging exceptions are swallowed so the call still goes out.
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    // The identity carries the user token, so it is left out of the log
                    val loggedRequest = AyanRequest(null, parameters)
                    try {
                        Log.d("AyanReq", "TechnicalInspectionTerms:\n" + Gson().toJson(loggedRequest).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "TechnicalInspectionTerms:\n" + Gson().toJson(loggedRequest))
                    }
                }
            } catch (e: Exception) {
            }
            // Sent asynchronously; AyanCallback parses TechnicalInspectionTermsOutput and reports
            // to status with the chosen language.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<TechnicalInspectionTermsOutput>(wrappedPackage, language, status, api, TechnicalInspectionTermsOutput::class.java))
        }
        // Attached on both paths, whether the terms were requested here or deferred to the token
        // refresh.
        mainBinding.confirmBtn.setOnClickListener(ViewClickListener(14, this))
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TechnicalInspectionTermsBinding =
        TechnicalInspectionTermsBinding::inflate

    override fun getTitle2(): String = "\u0642\u0648\u0627\u0646\u06cc\u0646"

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
