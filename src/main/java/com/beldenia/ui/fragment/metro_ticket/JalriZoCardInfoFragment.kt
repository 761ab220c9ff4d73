/*
 * Fetches information for one ticket card from the TicketCardInfo endpoint as soon as the view is
 * ready. onViewReady sends cardId through the same steps as the card creation send: token refresh
 * handoff, sign check, language pick, optional string parameters and logging, then an enqueued
 * AyanCallback. The reply is read as TicketCardInfoOutput and reported through
 * TicketCardInfoStatusConfig for this fragment.
 */
package com.beldenia.ui.fragment.metro_ticket

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.jalrizo.TicketCardInfoCall
import ir.elrira.ayannetworking.api.AyanCallback as TicketCardInfoCallback
import binding.FragmentMetroTicketCardInfoBinding
import app.jalrizo.TicketCardInfoStatusConfig
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import app.ui.binding.AddCardViews
import com.beldenia.model.api.TicketCardInfoInput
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
import com.beldenia.model.api.TicketCardInfoOutput

class JalriZoCardInfoFragment : BaseFragment<FragmentMetroTicketCardInfoBinding>() {

    /**
     * Must be set before the view is ready, since onViewReady reads it; if it is left unset, id 0
     * is requested.
     */
    @JvmField
    var cardId = 0L

    /**
     * Sends the request each time onViewReady is called, and throws if a set feed fails the sign
     * check.
     */
    override fun onViewReady() {
        val api = appApi
        val status = AyanCallStatus<Any?>(TicketCardInfoStatusConfig(this))
        val input = TicketCardInfoInput(cardId)
        var parameters: Any = input
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid but present token is refreshed first; the request continues after the refresh
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            // With a null or empty token the refresh is skipped, and the request goes straight
            // out.
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    TicketCardInfoCall(api, status, input, defaultBaseUrl)
                )
                return
            }
        }
        val feed = api.feed
        if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        // Stays PERSIAN unless Accept-Language is exactly "en" or "ar"; the holder is passed to
        // the callback.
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
        var identity: Any? = null
        // Identity is attached whenever a token getter exists, even if it returns null.
        if (api.getUserToken != null) {
            identity = Identity(api.getUserToken?.invoke())
        }
        val endPoint = "TicketCardInfo"
        // Replaces the input object with its JSON text plus the endpoint name.
        if (api.stringParameters) {
            parameters = EscapedParameters(Gson().toJson(parameters), "TicketCardInfo")
        }
        val request = AyanRequest(identity, parameters)
        // forceEndPoint, when set, takes the place of "TicketCardInfo" after the base URL.
        val url = defaultBaseUrl + (api.forceEndPoint ?: endPoint)
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d("AyanReq", "TicketCardInfo:\n" + Gson().toJson(request).toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "TicketCardInfo:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }
        // The callback is given TicketCardInfoOutput as the class to read the reply into.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<TicketCardInfoOutput>(wrappedPackage, language, status, api, TicketCardInfoOutput::class.java))
    }

    override fun createBindingInflater() = bindingInflater

    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMetroTicketCardInfoBinding
        get() = FragmentMetroTicketCardInfoBinding::inflate

    override fun getTitle2() = title2

    /**
     * Named cardInfoTitle2 on the JVM so that it does not clash with the getTitle2() override
     * above.
     */
    @get:JvmName("cardInfoTitle2")
    val title2: String
        get() = "بلیت تک\u200cسفره مترو"
}
