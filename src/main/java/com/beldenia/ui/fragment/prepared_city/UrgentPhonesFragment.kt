/*
 * Shows a screen whose data comes from a CityEmergencyCalls request made in onViewReady. Results
 * are routed to UrgentPhonesStatusCallback, which is bound to this fragment. If the current token
 * fails checkTokenValidation while a refreshToken handler exists and the token is non-empty, the
 * token and a CityEmergencyCallsRequest are handed to refreshToken. Otherwise the fragment sends
 * the request itself. It follows the same steps as the station-list request: configuration check,
 * language choice, request wrapping, logging and enqueue.
 */
package com.beldenia.ui.fragment.prepared_city

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import callbacks.CityEmergencyCallsCallback
import app.city.callbacks.CityEmergencyCallsRequest
import app.city.callbacks.UrgentPhonesStatusCallback
import com.google.gson.Gson
import app.ui.binding.DualRecyclerBinding
import ir.elrira.ayannetworking.api.AyanApi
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
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.CityEmergencyCallsOutput

class UrgentPhonesFragment : BaseFragment<DualRecyclerBinding>() {

    override fun getTitle2(): String =
        "\u062a\u0644\u0641\u0646\u200c\u0647\u0627\u06cc \u0627\u0636\u0637\u0631\u0627\u0631\u06cc"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DualRecyclerBinding {
        return DualRecyclerBinding::inflate
    }

    companion object {
        const val defaultIndex : Int = 0
    }

    override fun onViewReady() {
        val api: AyanApi = appApi
        // The status's callback holds this fragment, so results are delivered back to this screen.
        val status = AyanCallStatus<CityEmergencyCallsOutput>(UrgentPhonesStatusCallback(this@UrgentPhonesFragment))

        val url = api.defaultBaseUrl
        // The refresh path needs all three conditions. A non-empty token that fails validation,
        // with refreshToken set, goes to refresh. A null or empty token always takes the direct
        // path, even if it is invalid.
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null && !api.getUserToken?.invoke().isNullOrEmpty()) api.refreshToken?.invoke(api.getUserToken?.invoke(), CityEmergencyCallsRequest(api, status, url)) else {
            // The same configuration check as the station-list request: it throws only when a feed
            // exists and its dePent result differs from api.sign.
            if (api.feed?.let { dePent(it.toIntArray(), null) } != api.sign && api.feed != null) throw Exception("No configuration found.")

            val language: Ref.ObjectRef<Language> = Ref.ObjectRef()
            // The failure language stays PERSIAN unless Accept-Language is en or ar.
            language.element = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                language.element = when (api.headers["Accept-Language"] as String?) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }

            }

            api.commonCallStatus?.let { status.ayanCommonCallingStatus = api.commonCallStatus }
            val userToken: Identity? = if (api.getUserToken != null) Identity(token = api.getUserToken?.invoke()) else null
            // This call sends no input. With stringParameters set, the escaped payload is the JSON
            // of null; otherwise parameters is null.
            val parameters = if (api.stringParameters) EscapedParameters(Gson().toJson(null as Any?), "CityEmergencyCalls") else null
            val request = AyanRequest(userToken, parameters)

            // urlv is the default base URL plus the method name, and forceEndPoint overrides the
            // name.
            val urlv: String = url + (api.forceEndPoint ?: "CityEmergencyCalls")

            val wp: WrappedPackage<*, *> = AyanRequestUtils.wrap(urlv, request, status)

            try {
                if (api.logLevel == LogLevel.LOG_ALL) try {
                    Log.d("AyanReq", "CityEmergencyCalls:\n" + Gson().toJson(request).toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "CityEmergencyCalls:\n" + Gson().toJson(request))
                }
            } catch (ignore: Exception) {
            }

            // The client comes from api.aaa with the base URL, timeout, host name, log items and
            // feed. The reply reaches AyanCallback asynchronously, and this call passes no
            // method-name argument to it.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(
                    url = urlv,
                    request = request,
                    headers = api.headers
                )
                .enqueue(AyanCallback<CityEmergencyCallsOutput>(wp, language, status, api, CityEmergencyCallsOutput::class.java))
        }
    }
}
