/*
 * Fetches the market price lists without any input and lets the user narrow them by search text.
 * onViewReady builds a MayadinGetPriceLists request from the api object's token, headers and
 * settings, then enqueues it with an AyanCallback tied to a status built around
 * PriceListsCallStatusHandler. onHidden later filters the adapter's full items by title. The flow
 * matches the classification screen, except that this request carries no input object.
 */
package com.beldenia.ui.fragment.fruit_markets

import app.adapter.PriceListAdapter
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import app.ui.binding.ActionBarBinding
import app.ui.binding.RecyclerPanelBinding
import app.dalvora.PriceListsApiCall
import app.dalvora.PriceListsCallStatusHandler
import dalvora.PriceListsResponseHandler
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import p.UrlBuilder
import app.util.AppUtils
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.MayadinGetPriceListsOutput
class NerkhnameFragment : BaseFragment<RecyclerPanelBinding>() {
    override fun getTitle2(): String = "نرخ\u200cنامه میادین میوه و تره\u200cبار"
    override fun isMapScreen(): Boolean = true
    override fun onViewReady() {
        val api = getAppApi()
        val status = AyanCallStatus<MayadinGetPriceListsOutput>(PriceListsCallStatusHandler(this))
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid but present token is refreshed first; the call continues from the refresh callback
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            // A null or empty token skips the refresh, and the request goes out with that token;
            // in the refresh case PriceListsApiCall receives the api, status and base URL, and
            // this method returns without sending anything.
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    PriceListsApiCall(api, status, defaultBaseUrl)
                )
                return
            }
        }
        val feed = api.feed
        // When feed is set, dePent of its contents must equal sign or the method throws before
        // sending; a null feed skips the check.
        if ((if (feed != null) dePent(feed.toList(), null) else null) != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        val language = Ref.ObjectRef<Language>()
        language.element = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            // Only "en" and "ar" change the language; "fr" or a missing header keeps PERSIAN.
            language.element = when (api.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }
        if (api.commonCallStatus != null) {
            status.ayanCommonCallingStatus = api.commonCallStatus
        }
        // An Identity is created whenever a token getter exists, even if the getter yields null.
        val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
        val request = AyanRequest(
            identity,
            if (api.stringParameters) {
                EscapedParameters(
                    Gson().toJson(null),
                    "MayadinGetPriceLists"
                )
            } else {
                null
            }
        )
        val url = UrlBuilder.builderOf(defaultBaseUrl)
            .append(api.forceEndPoint ?: "MayadinGetPriceLists")
            .toString()
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
        try {
            // Logging runs only at LOG_ALL and falls back to raw JSON when pretty-formatting
            // throws; no logging failure stops the call.
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    val json = Gson().toJson(request)
                    Log.d("AyanReq", "MayadinGetPriceLists:\n" + json.toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "MayadinGetPriceLists:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }
        // enqueue hands the reply to AyanCallback together with the wrapped package, the chosen
        // language and status.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<MayadinGetPriceListsOutput>(wrappedPackage, language, status, api, MayadinGetPriceListsOutput::class.java))
    }

    // Filters the list by the text of the search box
    override fun onHidden() {
        // The query is read from headerBinding's search box and trimmed by AppUtils.trimText; an
        // empty query restores all items.
        val query =
            AppUtils.trimText((headerBinding as? ActionBarBinding)?.searchEditText?.text.toString())
        (mainBinding.nerkhnameRv.adapter as? PriceListAdapter)?.apply {
            setCurrentItems(
                if (query.isEmpty()) {
                    items
                } else {
                    items.filter {
                        // Matching is a case-sensitive substring test, so "app" matches "apple"
                        // but not "Apple"; an item with a null title makes the !! throw.
                        it.title!!.contains(query)
                    }
                }
            )
            // Every row is redrawn, because filtering can change any position.
            notifyDataSetChanged()

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RecyclerPanelBinding =
        NerkhnameFragmentInflater
}
