/*
 * Builds and enqueues the CityCrisisSupportStations request. It checks the api configuration,
 * picks the language from the Accept-Language header, attaches the user token, wraps the input,
 * optionally logs the request and sends it with an AyanCallback that reports into status. The
 * method name is appended to urlPrefix unless api.forceEndPoint replaces it, e.g. prefix p/ with
 * no override gives p/CityCrisisSupportStations. Each invoke builds and sends a new request.
 */
package com.beldenia.ui.fragment.prepared_city

import android.util.Log
import com.google.gson.Gson
import com.beldenia.model.api.MapStationsInput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import androidx.fragment.app.AyanRequestUtils
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.MapStationsOutput

class ReliefCentersMapFragmentCallApiAction(
    private val api: AyanApi,
    private val status: AyanCallStatus<MapStationsOutput>,
    private val input: MapStationsInput,
    private val urlPrefix: String
) : () -> Unit {
    
    override fun invoke() {
        // Proceeds only when api.feed is null, or when its list form passed through dePent(null)
        // equals api.sign; otherwise invoke throws "No configuration found."
        if (api.feed?.let { it.toList().dePent(null) } == api.sign || api.feed == null) {
            val language = Ref.ObjectRef<Language>()
            // The header value ar gives ARABIC and en gives ENGLISH; any other value, such as fr,
            // gives PERSIAN, as does a missing header.
            language.element = if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "ar" -> Language.ARABIC
                    "en" -> Language.ENGLISH
                    else -> Language.PERSIAN
                }
            } else {
                Language.PERSIAN
            }
            
            // A null commonCallStatus leaves the value already on status untouched.
            if (api.commonCallStatus != null)
                status.ayanCommonCallingStatus = api.commonCallStatus
            
            // The token provider is invoked on every call; without a provider the request carries
            // no identity.
            val identity: Identity? = api.getUserToken?.let {
                Identity(it.invoke())
            }
            
            // With stringParameters set, the input is sent as JSON text tagged with the method
            // name; otherwise the input object itself goes into the request.
            val request = AyanRequest(
                identity,
                if (api.stringParameters) EscapedParameters(
                    Gson().toJson(
                        input
                    ), "CityCrisisSupportStations"
                ) else input
            )
            // forceEndPoint replaces the default method name
            val endPoint = "$urlPrefix${api.forceEndPoint ?: "CityCrisisSupportStations"}"
            // wp bundles the endpoint, the request and status, and it is handed to the callback
            // below.
            val wp = AyanRequestUtils.wrap(endPoint, request, status)
            try {
                // Any exception during logging is swallowed so it never stops the request; if
                // pretty formatting throws, the plain JSON is logged.
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d(
                            "AyanReq",
                            "CityCrisisSupportStations:\n${
                                Gson().toJson(
                                    request
                                ).toPrettyFormat()
                            }"
                        )
                    } catch (e: Exception) {
                        Log.d(
                            "AyanReq",
                            "CityCrisisSupportStations:\n${
                                Gson().toJson(
                                    request
                                )
                            }"
                        )
                    }
                }
            } catch (ex: Exception) {
            }
            // enqueue sends the request asynchronously, and the result reaches status through the
            // AyanCallback, which also receives wp and the language reference built above.
            api.aaa(
                api.defaultBaseUrl,
                api.timeout,
                api.hostName,
                api.logItems,
                api.feed
            ).callApi(
                endPoint,
                request,
                api.headers
            )
                .enqueue(
                    AyanCallback<MapStationsOutput>(
                        wp,
                        language,
                        status,
                        api,
                        "CityCrisisSupportStations"
                    , MapStationsOutput::class.java)
                )
        } else throw Exception("No configuration found.")
    }
}
