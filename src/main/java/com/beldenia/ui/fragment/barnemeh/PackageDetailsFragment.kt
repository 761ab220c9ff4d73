/*
 * Starts a prerequisites request for the cargo details screen as soon as the view is ready, then
 * attaches AccessViewsHandler to the screen. The request either goes through the token refresh
 * with PrerequisitesRequestAction or is built and enqueued here. In both paths the same callStatus
 * is used, and its results go to PackageDetailsStatusHandler(this). The input and headers fields
 * are created once with the fragment and are changed in place rather than replaced.
 */
package com.beldenia.ui.fragment.barnemeh

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.quaderen.callbacks.AccessViewsHandler
import app.quaderen.callbacks.PackageDetailsStatusHandler
import app.quaderen.callbacks.PrerequisitesRequestAction
import com.google.gson.Gson
import com.beldenia.model.api.BaranehVocherCreateInput
import com.beldenia.model.api.BaranehVocherCreatePackage
import com.beldenia.model.api.BaranehVocherPrerequisitesOutput
import com.beldenia.model.api.Driver
import com.beldenia.model.api.SenderOrReciever
import app.ui.binding.PackageDetailsBinding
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

class PackageDetailsFragment : BaseFragment<PackageDetailsBinding>() {

    @JvmField
    var prerequisites: BaranehVocherPrerequisitesOutput? = null

    /**
     * Starts with an empty Driver, package, sender and receiver list, and null for the other three
     * slots; being a val, it stays the same object for the fragment's whole life.
     */
    @JvmField
    val input = BaranehVocherCreateInput(
        Driver(),
        BaranehVocherCreatePackage(),
        null,
        ArrayList(),
        SenderOrReciever(),
        null,
        null
    )
    @JvmField
    val headers = HashMap<String, String>()

    override fun onViewReady() {
        val ayanApi = getAppApi()
        val callStatus = AyanCallStatus<Any?>(PackageDetailsStatusHandler(this))
        val defaultBaseUrl = ayanApi.defaultBaseUrl
        // Refresh is used only when the token fails validation, a refresh callback exists and the
        // token is non-empty; without a token the request is sent directly.
        if (!ayanApi.checkTokenValidation(ayanApi.getUserToken?.invoke()) && ayanApi.refreshToken != null
            && !ayanApi.getUserToken?.invoke().isNullOrEmpty()
        ) {
            // Token is not valid: hand the call over to the refresh-token handler
            ayanApi.refreshToken?.invoke(
                ayanApi.getUserToken?.invoke(),
                PrerequisitesRequestAction(ayanApi, callStatus, defaultBaseUrl)
            )
        } else {
            val feed = ayanApi.feed
            // Throws when a feed is set and its dePent result differs from sign; a null feed skips
            // this check.
            if (feed?.let { dePent(it.toList(), null) } != ayanApi.sign && ayanApi.feed != null) {
                throw Exception("No configuration found.")
            }
            // Defaults to Persian; an Accept-Language header of "en" or "ar" picks English or
            // Arabic, and any other value keeps Persian.
            val language = Ref.ObjectRef<Language>()
            language.element = Language.PERSIAN
            if (ayanApi.headers.containsKey("Accept-Language")) {
                language.element = when (ayanApi.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }
            ayanApi.commonCallStatus?.let { callStatus.ayanCommonCallingStatus = it }
            // With no token getter, the request carries no identity.
            val identity = if (ayanApi.getUserToken != null) Identity(ayanApi.getUserToken?.invoke()) else null
            // Parameters are sent as escaped JSON of null only when stringParameters is on;
            // otherwise they are null.
            val request = AyanRequest(
                identity,
                if (ayanApi.stringParameters)
                    EscapedParameters(Gson().toJson(null as Any?), "BaranehVocherPrerequisites")
                else null
            )
            // When forceEndPoint is set, it replaces the endpoint name.
            val url = defaultBaseUrl + (ayanApi.forceEndPoint ?: "BaranehVocherPrerequisites")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, callStatus)
            // Logging problems are ignored; if pretty formatting throws, the raw JSON is logged
            // instead.
            try {
                if (ayanApi.logLevel == LogLevel.LOG_ALL) {
                    try {
                        val json = Gson().toJson(request)
                        Log.d("AyanReq", "BaranehVocherPrerequisites:\n" + json.toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "BaranehVocherPrerequisites:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            // The reply is parsed as BaranehVocherPrerequisitesOutput and reported through
            // callStatus.
            ayanApi.aaa(ayanApi.defaultBaseUrl, ayanApi.timeout, ayanApi.hostName, ayanApi.logItems, ayanApi.feed)
                .callApi(url, request, ayanApi.headers)
                .enqueue(AyanCallback<BaranehVocherPrerequisitesOutput>(wrappedPackage, language, callStatus, ayanApi, BaranehVocherPrerequisitesOutput::class.java))
        }
        // Runs in both branches right after the request is started, without waiting for the reply.
        attachHandler(AccessViewsHandler(this))
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> PackageDetailsBinding =
        PackageDetailsBinding::inflate

    override fun getTitle2(): String = "مشخصات بار"
}
