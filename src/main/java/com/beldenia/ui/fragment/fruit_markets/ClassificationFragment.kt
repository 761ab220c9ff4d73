/*
 * Loads the price-list classifications for one classification id and lets the user narrow the
 * shown list by search text. onViewReady builds a MayadinGetPriceListClassification request from
 * classificationId and from the api object's token, headers and settings, then enqueues it with an
 * AyanCallback tied to a status built around ClassificationCallStatusHandler. onHidden later
 * filters the adapter's full items into its current items by title. Both fields must be set before
 * the view is ready, because onViewReady reads each of them once.
 */
package com.beldenia.ui.fragment.fruit_markets

import app.adapter.ClassificationAdapter
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.beldenia.model.api.MayadinGetPriceListClassificationInput
import app.ui.binding.ActionBarBinding
import app.ui.binding.LinearRecyclerListBinding
import app.dalvora.ClassificationApiCall
import app.dalvora.ClassificationCallStatusHandler
import dalvora.ClassificationResponseHandler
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
import com.beldenia.model.api.MayadinGetPriceListClassificationOutput
import com.beldenia.model.api.ClassificationPriceLists
class ClassificationFragment : BaseFragment<LinearRecyclerListBinding>() {
    @JvmField
    var searchLabel: String? = null
    @JvmField
    var classificationId: Long? = null
    override fun isMapScreen(): Boolean = true
    override fun getTitle2(): String = ""
    override fun onViewReady() {
        searchLabel?.let {
            (binding as? ActionBarBinding)?.searchEditText?.hint = "جستجو در $it"
        }
        classificationId?.let {
            val api = getAppApi()
            // The id is the only input, sent either as the request parameters or, when
            // stringParameters is set, as its JSON text under the method name.
            val input = MayadinGetPriceListClassificationInput(it)
            val status = AyanCallStatus<MayadinGetPriceListClassificationOutput>(ClassificationCallStatusHandler(this))
            val defaultBaseUrl = api.defaultBaseUrl
            // An invalid but present token is refreshed first; the call continues from the refresh callback
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                // A null or empty token skips the refresh, and the request below goes out with
                // that token unchanged.
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    // In the refresh case ClassificationApiCall receives the api, status, input
                    // and base URL, and the return below means this method sends nothing itself.
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        ClassificationApiCall(api, status, input, defaultBaseUrl)
                    )
                    return
                }
            }
            val feed = api.feed
            // When feed is set, dePent of its contents must equal sign or the method throws before
            // any request is made; a null feed skips the check.
            if ((if (feed != null) dePent(feed.toList(), null) else null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            val language = Ref.ObjectRef<Language>()
            language.element = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                // Only "en" and "ar" change the language; any other value, such as "fr", or a
                // missing header keeps PERSIAN.
                language.element = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }
            if (api.commonCallStatus != null) {
                // The api-wide common status is copied onto this call's status only when one is
                // set.
                status.ayanCommonCallingStatus = api.commonCallStatus
            }
            // An Identity is built whenever a token getter exists, even if the getter returns null
            // or an empty token.
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            var parameters: Any? = input
            if (api.stringParameters) {
                parameters = EscapedParameters(Gson().toJson(input), "MayadinGetPriceListClassification")
            }
            val request = AyanRequest(identity, parameters)
            // When forceEndPoint is set, it replaces MayadinGetPriceListClassification as the
            // endpoint appended to the base URL.
            val url = UrlBuilder.builderOf(defaultBaseUrl)
                .append(api.forceEndPoint ?: "MayadinGetPriceListClassification")
                .toString()
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                // Requests are logged only at LOG_ALL; if pretty-formatting throws, the raw JSON
                // is logged instead, and any other failure is swallowed so that logging never
                // stops the call.
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        val json = Gson().toJson(request)
                        Log.d("AyanReq", "MayadinGetPriceListClassification:\n" + json.toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "MayadinGetPriceListClassification:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            // aaa receives the api's base URL, timeout, host name, log items and feed, and enqueue
            // hands the reply to AyanCallback together with the wrapped package, the language
            // chosen above and status.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<MayadinGetPriceListClassificationOutput>(wrappedPackage, language, status, api, MayadinGetPriceListClassificationOutput::class.java))
        }
    }

    // Filters the list by the text of the search box
    override fun onHidden() {
        // The query is the search box text after AppUtils.trimText; an empty query restores all of
        // the adapter's items.
        val query =
            AppUtils.trimText((binding as? ActionBarBinding)?.searchEditText?.text.toString())
        (mainBinding.classificationRv.adapter as? ClassificationAdapter)?.apply {
            setCurrentItems(
                if (query.isEmpty()) {
                    items
                } else {
                    // Matching is a case-sensitive substring test, so "app" matches "apple" but
                    // not "Apple"; every item must be a ClassificationPriceLists with a non-null
                    // ClassificaionTitle, or the cast or the !! throws.
                    items.filter {
                        (it as ClassificationPriceLists).ClassificaionTitle!!.contains(query)
                    }
                }
            )
            // The whole list is redrawn, because filtering can change the row at any position.
            notifyDataSetChanged()
        }

    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LinearRecyclerListBinding =
        ClassificationFragmentInflater
}
