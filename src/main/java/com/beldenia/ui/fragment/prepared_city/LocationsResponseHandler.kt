/*
 * Shows the result of a locations request in the addresses list and then starts one CityPointInfo
 * request for each returned location. An empty or missing list clears the adapter and shows the
 * "nothing found" text. Otherwise the adapter gets the locations and the fragment's locationsCount
 * is set to their number. Then, for each location, a request is built from its coordinates and
 * sent to the fragment's API. Each request's status wraps MyAddressesDecrementStatus built with
 * the fragment and that location's index. If the stored token fails validation, the request goes
 * through a token refresh instead of being sent directly.
 */
package com.beldenia.ui.fragment.prepared_city

import android.util.Log
import callbacks.CityPointInfoResponseHandler
import callbacks.CityPointInfoRetry
import app.city.callbacks.MyAddressesDecrementStatus
import com.google.gson.Gson
import com.beldenia.model.api.CityAlertsLocationsOutput
import com.beldenia.model.api.CityPointInfoInput
import com.beldenia.model.api.Location
import com.beldenia.ui.adapter.MyAddressesAdapter
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.gone
import unnamed.visible
import androidx.fragment.app.AyanRequestUtils
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.CityPointInfoOutput

/**
 * Implements the function type (WrappedPackage) -> Unit, so an instance can be handed over
 * wherever a plain response callback is expected.
 */
class LocationsResponseHandler(private val fragment: MyAddressesFragment) :
    (WrappedPackage<*, *>) -> Unit {
    override fun invoke(it: WrappedPackage<*, *>) {

        (it.response?.parameters as CityAlertsLocationsOutput?)?.let {
            // A null list and an empty list both take this branch, so the later non-null assertion
            // on locations cannot fail.
            if (it.locations.isNullOrEmpty()) {
                val adapter = fragment.mainBinding.recyclerView.adapter as MyAddressesAdapter
                val list = ArrayList<Location>()
                // The same empty list instance backs both items and allItems.
                adapter.items = list
                adapter.allItems = list
                adapter.notifyDataSetChanged()
                fragment.mainBinding.nothingFoundTv.visible()
            } else it.locations!!.run {
                fragment.mainBinding.nothingFoundTv.gone()
                // The count is stored before any request is sent; with 3 locations it becomes 3,
                // and requests go out for indexes 0, 1 and 2.
                fragment.locationsCount = size
                val adapter = fragment.mainBinding.recyclerView.adapter as MyAddressesAdapter
                adapter.items = this
                adapter.allItems = this
                adapter.notifyDataSetChanged()
                // Requests are enqueued, not awaited, so all of them are in flight together and
                // may finish in any order.
                forEachIndexed { index, location ->
                    val latitude = location.coordinates.latitude
                    val longitude = location.coordinates.longitude
                    val api = fragment.ayanApi
                    val status = AyanCallStatus<CityPointInfoOutput>(
                        MyAddressesDecrementStatus(
                            fragment,
                            index
                        )
                    )
                    val input = CityPointInfoInput(latitude, longitude)
                    val defaultBaseUrl = api.defaultBaseUrl
                    // A refresh happens only when all three hold: the token fails validation, a
                    // refresh function exists, and the token is non-empty. An invalid but empty or
                    // null token is sent as is.
                    if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) &&
                        api.refreshToken != null &&
                        !api.getUserToken?.invoke().isNullOrEmpty()
                    ) {
                        // The token is no longer valid: refresh it, the call is repeated afterwards
                        api.refreshToken?.invoke(
                            api.getUserToken?.invoke(),
                            CityPointInfoRetry(api, status, input, defaultBaseUrl)
                        )
                    } else {
                        // Refuse to call when the configuration signature does not match
                        val feed = api.feed
                        // When a feed exists and dePent of it differs from sign, the exception
                        // leaves invoke and no request is sent for this or any later location.
                        if (feed?.let { dePent(it.toList(), null) } != api.sign && api.feed != null) {
                            throw Exception("No configuration found.")
                        }
                        // The reference starts as Persian and only "en" or "ar" change it. Any
                        // other header value keeps Persian, and AyanCallback receives the final
                        // value through this reference.
                        val languageRef = ObjectRef<Language>()
                        var language = Language.PERSIAN
                        languageRef.element = language
                        if (api.headers.containsKey("Accept-Language")) {
                            when (api.headers["Accept-Language"]) {
                                "en" -> language = Language.ENGLISH
                                "ar" -> language = Language.ARABIC
                            }
                            languageRef.element = language
                        }
                        api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
                        val identity =
                            if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
                        // With stringParameters on, the input is sent as a JSON string tagged with
                        // the endpoint name, not as an object.
                        val parameters: Any = if (api.stringParameters)
                            EscapedParameters(Gson().toJson(input), "CityPointInfo")
                        else input
                        val request = AyanRequest(identity, parameters)
                        // A non-null forceEndPoint replaces "CityPointInfo" after the base URL.
                        val url = defaultBaseUrl + (api.forceEndPoint ?: "CityPointInfo")
                        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
                        // Logging failures are swallowed, so logging can never stop the request;
                        // if pretty-printing throws, the raw JSON is logged instead.
                        try {
                            if (api.logLevel == LogLevel.LOG_ALL) {
                                try {
                                    val json = Gson().toJson(request)
                                    Log.d("AyanReq", "CityPointInfo:\n" + json.toPrettyFormat())
                                } catch (e: Exception) {
                                    Log.d("AyanReq", "CityPointInfo:\n" + Gson().toJson(request))
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // The client is built from the API's current settings for every location,
                        // and AyanCallback decodes the reply as CityPointInfoOutput using the
                        // status built above.
                        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                            .callApi(url, request, api.headers)
                            .enqueue(AyanCallback<CityPointInfoOutput>(wrappedPackage, languageRef, status, api, CityPointInfoOutput::class.java))
                    }
                }
            }
        }
    }
}
