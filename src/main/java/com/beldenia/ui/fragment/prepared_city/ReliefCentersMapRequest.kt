/*
 * Builds and sends one station-list request. It checks the api configuration, picks the failure
 * language from Accept-Language, wraps the input into an AyanRequest, logs it and enqueues it with
 * AyanCallback, so the result reaches the given status. Because the class is a () -> Unit, none of
 * this runs until it is invoked.
 */
package com.beldenia.ui.fragment.prepared_city

import android.util.Log
import callbacks.CityVaccineStationsCallback
import com.google.gson.Gson
import com.beldenia.model.api.MapStationsInput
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
import com.beldenia.model.api.MapStationsOutput

// Relief Centers on the map
class ReliefCentersMapRequest(private val api: AyanApi, private val status: AyanCallStatus<MapStationsOutput>, private val input: MapStationsInput, private val endPoint: String) : () -> Unit {
    override fun invoke() {
        // The check throws only when a feed is present and its dePent result differs from
        // api.sign. With no feed, the check is skipped.
        if (api.feed?.let { dePent(it.toIntArray(), null) } != api.sign && api.feed != null) throw Exception("No configuration found.")

        val language: Ref.ObjectRef<Language> = Ref.ObjectRef()
        // The language defaults to PERSIAN, and only the values en and ar in Accept-Language
        // change it.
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
        // With stringParameters set, the input is sent as JSON text inside EscapedParameters
        // tagged CityVaccineStations. Otherwise the input object itself is sent.
        val parameters = if (api.stringParameters) EscapedParameters(Gson().toJson(input), "CityVaccineStations") else input
        val request = AyanRequest(userToken, parameters)

        // When forceEndPoint is set, it replaces the CityVaccineStations method name that is
        // appended to endPoint.
        val url: String = endPoint + (api.forceEndPoint ?: "CityVaccineStations")

        val wp: WrappedPackage<*, *> = AyanRequestUtils.wrap(url, request, status)

        try {
            if (api.logLevel == LogLevel.LOG_ALL) try {
                Log.d("AyanReq", "CityVaccineStations:\n" + Gson().toJson(request).toPrettyFormat())
            } catch (e: Exception) {
                Log.d("AyanReq", "CityVaccineStations:\n" + Gson().toJson(request))
            }
        } catch (ignore: Exception) {
        }

        // The reply is delivered asynchronously to AyanCallback, which is given the same wp,
        // language and status built above.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(
                url = url,
                request = request,
                headers = api.headers
            )
            .enqueue(AyanCallback<MapStationsOutput>(wp, language, status, api, "CityVaccineStations", MapStationsOutput::class.java))
    }
}
