/*
 * Shows one estate bill's amount, bill ID and payment ID in a key/value list and wires up its
 * payment button. onViewReady either fills the list from the bill held in the bill field or sends
 * an EstateBillRefresh request, whose outcome goes to a status handler. requestBillDetails sends
 * an EstateBills request by id in the same way. Both requests run the same steps in order: a token
 * refresh that may defer the call, a configuration check, a language taken from the
 * Accept-Language header, optional escaping of the parameters as JSON, optional logging, and then
 * an asynchronous enqueue. The bill field must be set before the view is ready, or neither branch
 * runs.
 */
package com.beldenia.ui.fragment.estate

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.callbacks.DispatchClickListener
import app.estate.AccountFinancialInfoCall
import com.google.gson.Gson
import binding.EstateBillDetailsBinding
import com.beldenia.model.EstateBillRefreshInput
import com.beldenia.model.api.Bill
import com.beldenia.model.api.EstateBillDetailItem
import com.beldenia.model.api.EstateBillsInput
import app.adapter.KeyValueAdapter as EstateBillDetailsAdapter
import app.estate.EstateBillDetailsStatusHandler as EstateBillRefreshStatusHandler
import app.estate.BillDetailsStatusCallback as EstateBillsStatusHandler
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import unnamed.formatPrice
import unnamed.hide
import unnamed.toArrayList
import util.setupLayout
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.EstateBillsOutput

class EstateBillDetailsFragment : BaseFragment<EstateBillDetailsBinding>() {
    /**
     * The caller sets this before the view is created. When it is null, onViewReady only wires the
     * payment button and leaves the list without an adapter.
     */
    @JvmField
    var bill: Bill? = null
    @JvmField
    var billId: Long? = null


    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> EstateBillDetailsBinding =
        EstateBillDetailsBinding::inflate

    override fun getTitle2(): String = "جزییات قبض"

    override fun onViewReady() {
        setupLayout(binding.billDetailsRv)
        if (bill != null) {
            // The adapter starts empty. The local branch below casts it back to fill it, which is
            // why it is only created when a bill exists.
            binding.billDetailsRv.adapter = EstateBillDetailsAdapter(mainActivity, ArrayList())
        }
        binding.paymentBtn.setOnClickListener(DispatchClickListener(27, this))
        bill?.let { bill ->
            // Bill types 5 to 8 are shown from the local bill, all others are refreshed from the server
            if (bill.billTypeID != 5L && bill.billTypeID != 6L && bill.billTypeID != 7L && bill.billTypeID != 8L) {
                val api = appApi
                // The refresh result reaches the status handler built on this fragment, not this
                // method.
                val status = AyanCallStatus<Any?>(EstateBillRefreshStatusHandler(this))
                val input = EstateBillRefreshInput(bill.ID)
                var parameters: Any = input
                val defaultBaseUrl = api.defaultBaseUrl
                // When the token fails validation and a refresher exists, a non-empty token is
                // refreshed first. The refresh handler then re-sends the request with the same
                // status, input and base URL. The return stops a second request with the stale
                // token. A null or empty token falls through, and the call is sent anyway.
                if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                    if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                        api.refreshToken?.invoke(
                            api.getUserToken?.invoke(),
                            EstateBillRefreshTokenRefreshHandler(api, status, input, defaultBaseUrl)
                        )
                        return
                    }
                }
                val feed = api.feed
                // The call throws when a feed is configured but its dePent result differs from
                // api.sign. With no feed, the check is skipped.
                if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                    throw Exception("No configuration found.")
                }
                // Persian is the default. Only the exact header values "en" and "ar" change it,
                // and any other value keeps Persian.
                var language = Language.PERSIAN
                if (api.headers.containsKey("Accept-Language")) {
                    when (api.headers["Accept-Language"]) {
                        "en" -> language = Language.ENGLISH
                        "ar" -> language = Language.ARABIC
                    }
                }
                if (api.commonCallStatus != null) {
                    status.ayanCommonCallingStatus = api.commonCallStatus
                }
                // Identity is null only when no token supplier is set. A supplier that returns
                // null still yields an Identity.
                val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
                if (api.stringParameters) {
                    // With stringParameters, the input is sent as a JSON string tagged with the
                    // endpoint name instead of as an object.
                    parameters = EscapedParameters(Gson().toJson(parameters), "EstateBillRefresh")
                }
                val request = AyanRequest(identity, parameters)
                // For a base URL B, forceEndPoint X gives B + X. Without it the URL is B +
                // EstateBillRefresh.
                val url = defaultBaseUrl + (api.forceEndPoint ?: "EstateBillRefresh")
                val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
                // Logging never stops the request. Pretty-printing falls back to raw JSON, and the
                // outer catch swallows any other failure.
                try {
                    if (api.logLevel == LogLevel.LOG_ALL) {
                        try {
                            Log.d("AyanReq", "EstateBillRefresh:\n" + Gson().toJson(request).toPrettyFormat())
                        } catch (e: Exception) {
                            Log.d("AyanReq", "EstateBillRefresh:\n" + Gson().toJson(request))
                        }
                    }
                } catch (e: Exception) {
                }
                // The response is parsed as Any, so the status handler gets it without a typed
                // model.
                api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                    .callApi(url, request, api.headers)
                    .enqueue(AyanCallback<Any>(wrappedPackage, language, status, api, Any::class.java))
            } else {
                // The button is enabled only for an active, unpaid bill with a non-zero amount.
                // For example, amount 0 disables it even when the bill is unpaid.
                binding.paymentBtn.isEnabled = bill.paymentIsActive && bill.amount != 0L && !bill.paid
                // Rows are built only when both IDs are non-empty, because buildDetailItems
                // asserts them non-null.
                if (!bill.billID.isNullOrEmpty() && !bill.paymentID.isNullOrEmpty()) {
                    (binding.billDetailsRv.adapter as EstateBillDetailsAdapter).run {
                        buildDetailItems(bill).apply {
                            // The same list becomes both items and currentItems before the adapter
                            // redraws.
                            items = this
                            currentItems = this
                            notifyDataSetChanged()
                        }
                    }
                    return
                }
                binding.nothingFoundTv.hide()
            }
        }
    }


    /** The api, by the name the payment call uses. */
    fun getApi() = getAppApi()

    /**
     * Pays [bill] from the wallet (the confirm dialog's positive button): the wallet balance is
     * checked first (AccountFinancialInfoCall), then EstateBillPayment is sent, or the wallet is
     * offered for the missing amount.
     */
    fun payBill(bill: Bill) {
        AccountFinancialInfoCall(this, bill).invoke()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Follows the same request steps as the refresh in onViewReady, but looks the bill up by
         * id at the EstateBills endpoint. The reply is parsed as EstateBillsOutput for the handler
         * built on the given fragment.
         */
        @JvmStatic
        fun requestBillDetails(
            fragment: EstateBillDetailsFragment,
            billId: Long
        ) {
            val api = fragment.appApi
            val input = EstateBillsInput(billId)
            var parameters: Any = input
            val status = AyanCallStatus<EstateBillsOutput>(EstateBillsStatusHandler(fragment))
            val defaultBaseUrl = api.defaultBaseUrl
            // While a token refresh is pending, EstateBillsTokenRefreshHandler re-sends the
            // request, so nothing is enqueued here in that case.
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        EstateBillsTokenRefreshHandler(api, status, input, defaultBaseUrl)
                    )
                    return
                }
            }
            val feed = api.feed
            if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            var language = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "en" -> language = Language.ENGLISH
                    "ar" -> language = Language.ARABIC
                }
            }
            if (api.commonCallStatus != null) {
                status.ayanCommonCallingStatus = api.commonCallStatus
            }
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            if (api.stringParameters) {
                parameters = EscapedParameters(Gson().toJson(parameters), "EstateBills")
            }
            val request = AyanRequest(identity, parameters)
            val url = defaultBaseUrl + (api.forceEndPoint ?: "EstateBills")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "EstateBills:\n" + Gson().toJson(request).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "EstateBills:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<EstateBillsOutput>(wrappedPackage, language, status, api, EstateBillsOutput::class.java))
        }

        /**
         * Builds three rows in fixed order: the amount formatted as a price, the bill ID, and the
         * payment ID. A null billID or paymentID throws a NullPointerException.
         */
        @JvmStatic
        fun buildDetailItems(bill: Bill): ArrayList<EstateBillDetailItem> {
            return arrayOf(
                EstateBillDetailItem("مبلغ", bill.amount.formatPrice()),
                EstateBillDetailItem("شناسه قبض", bill.billID!!),
                EstateBillDetailItem("شناسه پرداخت", bill.paymentID!!)
            ).toArrayList()
        }
    }
}

/** The screen's api, by the name this screen uses. */
private val EstateBillDetailsFragment.appApi
    get() = getAppApi()

/** The detail rows as the adapter's list. */
private fun <T> Array<out T>.toArrayList(): ArrayList<T> = arrayListOf(*this)
