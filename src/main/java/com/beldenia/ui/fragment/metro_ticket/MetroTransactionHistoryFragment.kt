/*
 * Shows one ticket card's usage transactions. onViewReady reads the card from cardsOutput, sends a
 * TicketCardsUsageTransactions request through ayanApi and fills the name and number labels. When
 * the token needs refreshing, onViewReady runs again from the start. The Retrofit answer goes
 * asynchronously to an AyanCallback, whose success handler toggles the empty label and hands the
 * package to TransactionHistorySuccess.
 */
package com.beldenia.ui.fragment.metro_ticket

import android.util.Log
import android.view.View
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.beldenia.databinding.FragmentMetroTransactionHistoryBinding
import com.beldenia.model.api.ApplicantTicketCardsGetOutput
import com.beldenia.model.api.TicketCardsUsageTransactionsInput
import com.beldenia.model.api.TicketCardsUsageTransactionsOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.fragment.app.AyanRequestUtils
import app.jalrizo.TransactionHistorySuccess
import com.beldenia.model.api.cardID
import com.beldenia.model.api.title
import com.beldenia.model.api.transactionsList
import com.google.gson.reflect.TypeToken
import ir.elrira.ayannetworking.api.AyanCallback

class MetroTransactionHistoryFragment : BaseFragment<FragmentMetroTransactionHistoryBinding>() {

    override fun createBindingInflater() = MetroTransactionHistoryBindingInflater
    override fun getTitle2() = "جزییات کارت\u200cبلیت"

    /**
     * Must be set before the view is ready; while it is null, onViewReady sends no request and
     * leaves the labels empty.
     */
    var cardsOutput: ApplicantTicketCardsGetOutput? = null

    override fun onViewReady() {
        cardsOutput?.run {
            val id = ID
            val api = ayanApi
            val status = AyanCallStatus<List<TicketCardsUsageTransactionsOutput>> {
                success { wrappedPackage ->
                    val transactions = wrappedPackage.response?.Parameters?.transactionsList.orEmpty()
                    mainBinding.nothingFoundTv.visibility =
                        if (transactions.isEmpty()) View.VISIBLE else View.GONE
                    TransactionHistorySuccess(this@MetroTransactionHistoryFragment).invoke(wrappedPackage)
                }
            }
            val input = TicketCardsUsageTransactionsInput(id)
            val defaultBaseUrl = api.defaultBaseUrl
            // The labelled block lets return@call skip only the request, so the labels below are
            // still filled.
            run call@{
                // An invalid token is refreshed first and the call is made again afterwards
                val userToken = api.getUserToken
                // A refresh happens only when the token is invalid, a refresher exists and the
                // token is non-empty. An empty or absent token sends the request as is.
                if (!api.checkTokenValidation(userToken?.invoke()) && api.refreshToken != null) {
                    if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                        // The refresh callback reruns the whole of onViewReady, so a new request
                        // is built with the refreshed token.
                        api.refreshToken?.invoke(api.getUserToken?.invoke()) { onViewReady() }
                        return@call
                    }
                }
                val feed = api.feed
                // When a feed is set and its dePent result differs from api.sign, the call stops
                // with an exception.
                if ((if (feed != null) feed.toList().dePent(null) else null) != api.sign && api.feed != null) {
                    throw Exception("No configuration found.")
                }
                // Persian is kept unless the header is exactly "en" or "ar". For example, "fr"
                // still gives Persian.
                var language = Language.PERSIAN
                if (api.headers.containsKey("Accept-Language")) {
                    when (api.headers["Accept-Language"]) {
                        "en" -> language = Language.ENGLISH
                        "ar" -> language = Language.ARABIC
                    }
                }
                api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
                var identity: Any? = null
                // The identity carries whatever the token getter returns, which may be null. With
                // no getter, the identity stays null.
                if (api.getUserToken != null) {
                    identity = Identity(api.getUserToken?.invoke())
                }
                var parameters: Any = input
                // In string mode, the input is sent as JSON text tagged with the endpoint name.
                if (api.stringParameters) {
                    parameters = EscapedParameters(Gson().toJson(input), "TicketCardsUsageTransactions")
                }
                val request = AyanRequest(identity, parameters)
                // forceEndPoint changes only the URL. The escaped parameters and the log keep the
                // TicketCardsUsageTransactions name.
                val url = defaultBaseUrl + (api.forceEndPoint ?: "TicketCardsUsageTransactions")
                val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
                // The outer catch keeps any logging failure from stopping the request. The inner
                // catch falls back to unformatted JSON.
                try {
                    if (api.logLevel == LogLevel.LOG_ALL) {
                        try {
                            Log.d(
                                "AyanReq",
                                "TicketCardsUsageTransactions:\n" + Gson().toJson(request).toPrettyFormat()
                            )
                        } catch (e: Exception) {
                            Log.d("AyanReq", "TicketCardsUsageTransactions:\n" + Gson().toJson(request))
                        }
                    }
                } catch (e: Exception) {
                }
                // The TypeToken keeps the generic List type so the callback can parse the body
                // into transaction outputs.
                val callback = AyanCallback<List<TicketCardsUsageTransactionsOutput>>(
                    wrappedPackage, language, status, api,
                    object : TypeToken<List<TicketCardsUsageTransactionsOutput>>() {}.type
                )
                // enqueue runs the call off the main thread. Both handlers only forward to the
                // AyanCallback.
                api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                    .callApi(url, request, api.headers)
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            // Both outcomes go to the response callback, which parses the answer.
                            callback.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            callback.onFailure(call, t)
                        }
                    })
            }
            // These labels are set right away, before any response arrives.
            mainBinding.nameTv.text = title
            mainBinding.numberTv.text = cardID.toString()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
