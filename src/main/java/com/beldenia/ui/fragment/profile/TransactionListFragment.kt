/*
 * Shows a paged, filterable list of payment transactions, with Persian date pickers for the range.
 * onViewReady sets up the adapters, builds both pickers, writes their dates into the text fields
 * and loads the first page, then wires the remaining views. loadTransactions builds the request
 * from the pickers, the tracking code field, the status filter and the paging fields, and then
 * either hands it to a token refresh or sends it itself. pageOffset, isLoading and hasMorePages
 * are shared with the response handlers, and resetList restores them and empties the adapter so
 * the next load starts from offset 0.
 */
package com.beldenia.ui.fragment.profile

import app.profile.actions.PaymentHistoryRequest
import app.profile.actions.TransactionListAdapterSetup
import app.profile.actions.TransactionListEmptyAdapterSetup
import app.profile.actions.TransactionListViewsInit
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import app.ui.binding.TransactionListBinding
import com.beldenia.model.StatusItem
import com.beldenia.model.api.AccountFinancialPaymentHistoryInput
import com.beldenia.model.api.AccountFinancialPaymentHistoryOutput
import app.adapter.TransactionListAdapter
import androidx.fragment.app.AyanRequestUtils
import pickeroptions.CalendarLimit
import dateutils.DaysLimit
import datepicker.PersianDatePicker
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import pickerlistener.DateSelectListener
import unnamed.ViewUtils
import app.util.formatDate
import app.util.normalizeNumbers
import java.util.Calendar
import ir.elrira.ayannetworking.api.AyanCallback

class TransactionListFragment : BaseFragment<TransactionListBinding>(), DateSelectListener {
    /**
     * This stays null until onViewReady builds it.
     */
    @JvmField
    var fromDatePicker: PersianDatePicker? = null
    @JvmField
    var toDatePicker: PersianDatePicker? = null
    /**
     * The offset sent with each request. An offset of 0 is what the response handler treats as the
     * first page when deciding whether to show the empty message.
     */
    @JvmField
    var pageOffset = 0L
    /**
     * Set to true when a load starts, and cleared by the response handler or by resetList.
     */
    @JvmField
    var isLoading = false
    /**
     * Its status is passed as the request's status field.
     */
    var statusFilter: StatusItem = StatusItem("همه", null, true)
    val pageSize = 10L
    /**
     * Once this is false, loadTransactions returns at once until resetList sets it back to true.
     */
    var hasMorePages = true

    /**
     * Any id other than the from-date layout's id is treated as the to-date picker.
     */
    override fun onDateSelected(viewId: Int) {
        if (viewId == mainBinding.fromDateLl.id)
            updateFromDateText()
        else
            updateToDateText()

    }

    fun updateFromDateText() {
        // Because of the safe calls, an unset picker shows "null/null/null".
        mainBinding.fromDateTv.setText("${fromDatePicker?.selectedDate?.year}/" + "${fromDatePicker?.selectedDate?.month}/" + "${fromDatePicker?.selectedDate?.day}")
    }

    fun updateToDateText() {
        mainBinding.toDateTv.setText("${toDatePicker?.selectedDate?.year}/" + "${toDatePicker?.selectedDate?.month}/" + "${toDatePicker?.selectedDate?.day}")
    }


    override fun onViewReady() {
        // The adapters are set up before loadTransactions runs, because the response path casts
        // the adapter to TransactionListAdapter.
        accessViews(TransactionListAdapterSetup(this))
        accessViews(TransactionListEmptyAdapterSetup(this))
        // Both pickers accept dates from ten years before today to ten years after it.
        val lastYear = Calendar.getInstance()
        val nextYear = Calendar.getInstance()
        nextYear.set(Calendar.YEAR, nextYear.get(Calendar.YEAR) + 10)
        lastYear.set(Calendar.YEAR, lastYear.get(Calendar.YEAR) - 10)

        val fromBuilder = PersianDatePicker.Builder()
        fromBuilder.withMinDate(CalendarLimit(lastYear))
        fromBuilder.withMaxDate(CalendarLimit(nextYear))
        // Only the from-date builder gets DaysLimit(30); the to-date builder has no such limit.
        fromBuilder.setDaysLimit(DaysLimit(30))
        val toBuilder = PersianDatePicker.Builder()
        toBuilder.withMinDate(CalendarLimit(lastYear))
        toBuilder.withMaxDate(CalendarLimit(nextYear))

        // onDateSelected compares against the same fromDateLl id that is given here.
        fromBuilder.setViewId(mainBinding.fromDateLl.id)
        fromDatePicker = fromBuilder.build(this)
        toBuilder.setViewId(mainBinding.toDateLl.id)
        toDatePicker = toBuilder.build(this)

        updateFromDateText()
        updateToDateText()
        loadTransactions()

        accessViews(TransactionListViewsInit(this))
    }

    /**
     * The same empty list is given to both setCurrentItems and setItems, and then a full refresh
     * is issued because every position changes.
     */
    fun resetList() {

        pageOffset = 0L
        isLoading = false
        hasMorePages = true
        val adapter = mainBinding.transactionRv.adapter as TransactionListAdapter
        val emptyItems = ArrayList<Nothing>()
        adapter.setCurrentItems(emptyItems)
        adapter.setItems(emptyItems)
        adapter.notifyDataSetChanged()
    }

    fun loadTransactions() {
        // The only guard is hasMorePages; isLoading is set but never checked here.
        if (!hasMorePages) return
        isLoading = true
        accessViews {
            val fragment = this@TransactionListFragment
            val api = fragment.getAppApi()
            // The status handler is attached before either the refresh route or the direct send,
            // so both use the same status object.
            val status = AyanCallStatus<AccountFinancialPaymentHistoryOutput>().also {
                TransactionListStatusHandler(this, fragment).invoke(it)
            }
            // If the picker is still null, the safe call yields null and toString turns it into
            // the text "null", which is then sent.
            val fromDate = normalizeNumbers(fragment.fromDatePicker?.let { formatDate(ViewUtils.getSelectedDate(it)) }.toString())
            val toDate = normalizeNumbers(fragment.toDatePicker?.let { formatDate(ViewUtils.getSelectedDate(it)) }.toString())
            // A blank tracking code, or one that is no number a long can hold, is sent as no filter
            val trackingCode =
                if (trackingCodeEt.text.toString().isBlank()) null else trackingCodeEt.text.toString().toLongOrNull()
            val input = AccountFinancialPaymentHistoryInput(
                fragment.pageSize,
                fromDate,
                toDate,
                fragment.pageOffset,
                fragment.statusFilter.status,
                trackingCode
            )
            // This starts as the typed input and is swapped for an escaped JSON string when
            // api.stringParameters is set.
            var parameters: Any = input
            val defaultBaseUrl = api.defaultBaseUrl

            // Expired token: refresh it first and let the callback repeat the call
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                // With no stored token at all there is nothing to refresh, so the request goes out
                // directly.
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        PaymentHistoryRequest(api, status, input, defaultBaseUrl)
                    )
                    // Returning here skips the direct send. PaymentHistoryRequest carries the api,
                    // status, input and base URL for the later call.
                    return@accessViews Unit
                }
            }

            val feed = api.feed
            // When a feed is set and the value dePent derives from it differs from api.sign, an
            // exception is thrown before any request is built.
            if (dePent(feed?.toIntArray(), null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }

            // The language defaults to Persian. Only "en" and "ar" in the Accept-Language header
            // change it; any other value stays Persian.
            val language = Ref.ObjectRef<Language>()
            language.element = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                language.element = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }

            // A shared common calling status, when the api has one, is attached to this call's
            // status.
            if (api.commonCallStatus != null) {
                status.ayanCommonCallingStatus = api.commonCallStatus
            }

            // The identity stays null when the api has no token getter.
            var identity: Identity? = null
            if (api.getUserToken != null) {
                identity = Identity(api.getUserToken?.invoke())
            }

            if (api.stringParameters) {
                parameters = EscapedParameters(Gson().toJson(input), "AccountFinancialPaymentHistory")
            }

            val request = AyanRequest(identity, parameters)
            // forceEndPoint, when set, replaces the default endpoint name that is appended to the
            // base URL.
            val url = defaultBaseUrl + (api.forceEndPoint ?: "AccountFinancialPaymentHistory")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    // The identity holds the user token, so it is left out of the log
                    val loggedRequest = AyanRequest(null, parameters)
                    try {
                        // Pretty formatting is tried first; if it throws, the raw JSON is logged
                        // instead.
                        Log.d(
                            "AyanReq",
                            "AccountFinancialPaymentHistory:\n" + Gson().toJson(loggedRequest).toPrettyFormat()
                        )
                    } catch (e: Exception) {
                        Log.d("AyanReq", "AccountFinancialPaymentHistory:\n" + Gson().toJson(loggedRequest))
                    }
                }
            } catch (e: Exception) {
            }

            // enqueue sends the request asynchronously. The status object built above goes to
            // AyanCallback together with the wrapped package, language and output class.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<AccountFinancialPaymentHistoryOutput>(wrappedPackage, language, status, api, AccountFinancialPaymentHistoryOutput::class.java))
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TransactionListBinding =
        TransactionListBinding::inflate

    override fun getTitle2(): String = "تراکنش\u200cها"


}
