/*
 * Loads voucher times for the sender-details screen once the view is ready. If the stored user
 * token fails validation, a refresh function exists and the token is non-empty, only a token
 * refresh starts. Otherwise a request is built with the user identity and a language taken from
 * the headers, optionally logged, and enqueued. Both paths share one status object whose handler
 * wraps this fragment. In either case the views are then bound.
 */
package com.beldenia.ui.fragment.barnemeh

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.quaderen.callbacks.SenderDetailsViewsBinder
import app.quaderen.callbacks.TimesStatusHandler
import app.quaderen.callbacks.VoucherTimesCall as TokenRefreshedCallback
import com.google.gson.Gson
import com.beldenia.model.api.BaranehVocherCreateInput
import com.beldenia.model.api.TitleIDItem
import app.ui.binding.SenderDetailsBinding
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
import com.beldenia.model.api.BaranehVocherTimesOutput

class SenderDetailsFragment : BaseFragment<SenderDetailsBinding>() {
    /**
     * Starts as null and is never assigned in this class.
     */
    @JvmField
    var vocherCreateInput: BaranehVocherCreateInput? = null
    @JvmField
    var extraParams: HashMap<String, String>? = null
    @JvmField
    val titleIdItems = arrayListOf<TitleIDItem>()
    /**
     * Hands the generated inflate function to the base class so it can create the binding.
     */
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SenderDetailsBinding =
        SenderDetailsBinding::inflate

    /**
     * Returns a fixed title string.
     */
    override fun getTitle2(): String = "اطلاعات ارسال کننده"

    override fun onViewReady() {
        val api = getAppApi()
        // The refresh callback and the API callback both report through this single status object.
        val status = AyanCallStatus<Any?>(TimesStatusHandler(this))
        val defaultBaseUrl = api.defaultBaseUrl
        val checkTokenValidation = api.checkTokenValidation
        val getUserToken = api.getUserToken
        // The refresh runs only when all three conditions hold. A getter that returns null or an
        // empty token sends control to the request branch instead.
        if (!checkTokenValidation(getUserToken?.invoke()) && api.refreshToken != null
            && !api.getUserToken?.invoke().isNullOrEmpty()
        ) {
            // The stored token is no longer valid, so it is refreshed first
            api.refreshToken?.invoke(
                api.getUserToken?.invoke(),
                TokenRefreshedCallback(api, status, defaultBaseUrl)
            )
        } else {
            val feed = api.feed
            // Throws only when the feed is non-null and its dePent result differs from api.sign. A
            // null feed skips the check.
            if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            val language = Ref.ObjectRef<Language>()
            language.element = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                // The language defaults to Persian. "en" maps to English and "ar" to Arabic; any
                // other header value stays Persian.
                language.element = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }
            api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
            // If a token getter exists but returns null, an Identity is still built, holding null.
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            val request = AyanRequest(
                identity,
                if (api.stringParameters)
                    EscapedParameters(
                        Gson().toJson(null),
                        "BaranehVocherTimes"
                    )
                else null
            )
            // A forced endpoint replaces the method name. For example, base "B/" with no forced
            // endpoint gives "B/BaranehVocherTimes".
            val endPoint = defaultBaseUrl + (api.forceEndPoint ?: "BaranehVocherTimes")
            val wrappedPackage = AyanRequestUtils.wrap(endPoint, request, status)
            // If pretty formatting fails, raw JSON is logged instead. Any further logging error is
            // swallowed.
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        val json = Gson().toJson(request)
                        Log.d("AyanReq", "BaranehVocherTimes:\n" + json.toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "BaranehVocherTimes:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
                // Logging problems must not stop the request
            }
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(endPoint, request, api.headers)
                .enqueue(AyanCallback<BaranehVocherTimesOutput>(wrappedPackage, language, status, api, BaranehVocherTimesOutput::class.java))
        }
        // Runs right after the refresh or enqueue starts, without waiting for its result.
        withBinding(SenderDetailsViewsBinder(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
