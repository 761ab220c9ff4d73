/*
 * Lets the user add a ticket card by number and sends it to the ApplicantTicketCardsCreate
 * endpoint. addCard parses the typed number and calls the companion extension
 * sendCreateCardRequest. That extension either passes the input to the token refresh hook or
 * builds an AyanRequest and enqueues it. Results reach AddJalriZoCardStatus through the
 * AyanCallStatus built for each send. The number field can also be filled from an activity result.
 */
package com.beldenia.ui.fragment.metro_ticket

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.jalrizo.AddCardClickBinder
import app.jalrizo.AddJalriZoCardStatus
import ir.elrira.ayannetworking.api.AyanCallback as ApplicantTicketCardsCreateCallback
import app.jalrizo.ApplicantTicketCardsCreateRequest
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import app.ui.binding.FragmentAddJalriZoCardBinding
import com.beldenia.model.api.ApplicantTicketCardsCreateInput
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

class AddJalriZoCardFragment : BaseFragment<FragmentAddJalriZoCardBinding>() {

    companion object {

        @JvmStatic
        @Throws(Exception::class)
        fun AddJalriZoCardFragment.sendCreateCardRequest(
            cardId: Long,
            cardNumber: String
        ) {
            val api = appApi
            val status = AyanCallStatus<Any?>(AddJalriZoCardStatus(this))
            val input = ApplicantTicketCardsCreateInput(cardId, 1L, cardNumber)
            var parameters: Any = input
            val defaultBaseUrl = api.defaultBaseUrl
            // An invalid but present token is refreshed first; the request continues after the refresh
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                // A null or empty token skips the refresh, and the request is sent directly.
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        ApplicantTicketCardsCreateRequest(api, status, input, defaultBaseUrl)
                    )
                    return
                }
            }
            val feed = api.feed
            // This check runs only on the direct path: when a feed is set and its dePent result
            // differs from api.sign, an exception stops the send.
            if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Only an Accept-Language of exactly "en" or "ar" changes the PERSIAN default, so
            // "en-US" stays PERSIAN.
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
            // Present whenever a token getter exists, holding whatever it returns at this moment,
            // even null.
            var identity: Any? = null
            if (api.getUserToken != null) {
                identity = Identity(api.getUserToken?.invoke())
            }
            val endPoint = "ApplicantTicketCardsCreate"
            // With stringParameters on, the input goes out as Gson JSON text wrapped with the
            // endpoint name.
            if (api.stringParameters) {
                parameters = EscapedParameters(Gson().toJson(parameters), "ApplicantTicketCardsCreate")
            }
            val request = AyanRequest(identity, parameters)
            // With base "B/", this gives "B/ApplicantTicketCardsCreate", or "B/X" when
            // forceEndPoint is "X".
            val url = defaultBaseUrl + (api.forceEndPoint ?: endPoint)
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "ApplicantTicketCardsCreate:\n" + Gson().toJson(request).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "ApplicantTicketCardsCreate:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            // The callback gets Any as its result class, so no typed output is parsed for this
            // call.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<Any>(wrappedPackage, language, status, api, Any::class.java))
        }
    }


    @JvmField
    var tokenProvider: (() -> Unit)? = null


    override fun getTitle2() = title2

    /**
     * The JvmName stops this getter from clashing on the JVM with the getTitle2() override above.
     */
    @get:JvmName("addCardTitle2")
    val title2: String
        get() = "افزودن کارت\u200cبلیت"

    override fun createBindingInflater() = bindingInflater

    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddJalriZoCardBinding
        get() = FragmentAddJalriZoCardBinding::inflate

    fun requireMainBinding(): FragmentAddJalriZoCardBinding = mainBinding

    /**
     * The add button with the typed card number: the card is registered under its number
     * (ApplicantTicketCardsCreate, type 1), named by the number too.
     */
    fun addCard(cardNumber: String) {
        // toLongOrNull rejects empty text, non-digits and values past the Long range, so "12ab"
        // only shows the error. "0012" gives id 12, while the text "0012" is still sent as the
        // number.
        val cardId = cardNumber.toLongOrNull()
        if (cardId == null) {
            showMessage("شماره کارت معتبر نیست")
            return
        }
        sendCreateCardRequest(cardId, cardNumber)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with an "nfcResult" string fills the number field, whatever the request or
        // result code.
        data?.getStringExtra("nfcResult")?.let { requireMainBinding().cardNumberEdt.setText(it) }
    }

    override fun onViewReady() {
        accessViews(AddCardClickBinder(this))
    }
}
