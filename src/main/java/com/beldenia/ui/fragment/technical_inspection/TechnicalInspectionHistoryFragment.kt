/*
 * Shows a vehicle's technical-inspection booking history as a vertical list and fetches it page by
 * page from the TechnicalInspectionBookingHistory endpoint. onViewReady attaches the adapter to
 * the items list and makes the vehicle name open a selection sheet. When a vehicle is already set,
 * it clears items and calls loadHistory for page 1 with that vehicle's plate number. loadHistory
 * builds the request, or, if the token is invalid, hands a retry task to refreshToken instead.
 * Replies reach an AyanCallStatus configured with HistoryCallStatusConfigurator, which is given
 * this fragment and the requested page.
 */
package com.beldenia.ui.fragment.technical_inspection

import app.adapter.TechnicalInspectionHistoryAdapter
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.inspection.booking.CancelBookingClick
import app.inspection.booking.HistoryStatusCallback
import app.inspection.booking.HistoryViewsAccessCallback
import app.inspection.booking.HistoryVehicleSelectedCallback
import app.ui.sheet.StationSelectDialog
import app.inspection.booking.TechnicalInspectionBookingHistoryTask
import com.google.gson.Gson
import app.ui.binding.TechnicalInspectionHistoryBinding
import com.beldenia.model.api.TechnicalInspectionBookingHistoryInput
import com.beldenia.model.api.TechnicalInspectionBookingHistoryItem
import com.beldenia.model.api.VehicleItem
import util.setupVerticalRecyclerView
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
import com.beldenia.model.api.TechnicalInspectionBookingHistoryOutput

class TechnicalInspectionHistoryFragment : BaseFragment<TechnicalInspectionHistoryBinding>() {

    /**
     * Must be set before the view is ready; when it is non-null, onViewReady loads its history
     * straight away.
     */
    @JvmField var vehicle: VehicleItem? = null
    @JvmField var loading = false
    @JvmField var adapter: TechnicalInspectionHistoryAdapter? = null
    @JvmField var pageNumber: Long = 1L
    /**
     * Passed to the adapter in onViewReady; it is cleared before a preset vehicle's first page is
     * requested.
     */
    @JvmField var items = ArrayList<TechnicalInspectionBookingHistoryItem>()
    @JvmField var retryCount = 0

    override fun onViewReady() {
        accessViews(HistoryViewsAccessCallback(this))
        adapter = TechnicalInspectionHistoryAdapter(mainActivity, items, CancelBookingClick(this))
        mainBinding.run {
            historyRv.setupVerticalRecyclerView()
            historyRv.adapter = adapter
            // Opened from the products list without a vehicle, the screen starts with the picker's label; the
            // vehicle sheet (StationSelectDialog) then loads the chosen vehicle's history (HistoryVehicleSelectedCallback).
            if (vehicle == null) vehicleNameTv.text = "انتخاب خودرو"
            vehicleNameTv.setOnClickListener {
                StationSelectDialog(mainActivity, HistoryVehicleSelectedCallback(this@TechnicalInspectionHistoryFragment, this)).show()
            }
            // Clearing first keeps rows from an earlier vehicle from appearing above this
            // vehicle's page 1.
            vehicle?.let { v ->
                items.clear()
                vehicleNameTv.text = v.VehicleName
                loadHistory(page = 1L, plateNo = v.PlateNo)
            }
        }
    }

    override fun getTitle2(): String =
        "\u0633\u0648\u0627\u0628\u0642 \u0631\u0632\u0631\u0648 \u0645\u0639\u0627\u06cc\u0646\u0647 \u0641\u0646\u06cc"

    /**
     * The page size is fixed at 10 by the third input argument, and pages count from 1, as
     * onViewReady shows. No result is returned here: the enqueued callback reports to status,
     * whose configurator receives page.
     */
    fun loadHistory(page: Long, plateNo: Long) {
        accessViews {
            val api = appApi
            val status = AyanCallStatus<Any?>(HistoryCallStatusConfigurator(this@TechnicalInspectionHistoryFragment, page, this))
            val input = TechnicalInspectionBookingHistoryInput(plateNo, page, 10L)
            val defaultBaseUrl = api.defaultBaseUrl
            // An invalid token is refreshed first and the call is repeated afterwards
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                // A refresh happens only when a non-empty token exists; with a null or empty token
                // the request continues below with that token as identity.
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        TechnicalInspectionBookingHistoryTask(api, status, input, defaultBaseUrl)
                    )
                    // Ending the lambda here prevents a second send. The task given to
                    // refreshToken holds api, status, input and base URL for the repeated call.
                    return@accessViews Unit
                }
            }
            // Throws only when feed is set and its dePent result differs from sign; a null feed
            // skips the check.
            if (api.feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Persian is the default. An Accept-Language header of "en" or "ar" switches the
            // language, and any other value keeps Persian; for example, "fr" gives PERSIAN.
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
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            var parameters: Any? = input
            // With stringParameters, the input is sent as its Gson JSON text, wrapped with the
            // endpoint name, instead of as the object.
            if (api.stringParameters) {
                parameters = EscapedParameters(Gson().toJson(input), "TechnicalInspectionBookingHistory")
            }
            val request = AyanRequest(identity, parameters)
            // forceEndPoint, when set, replaces the endpoint name, so the URL becomes the base URL
            // plus forceEndPoint.
            val url = defaultBaseUrl + (api.forceEndPoint ?: "TechnicalInspectionBookingHistory")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                // Logging happens only at LOG_ALL. If pretty formatting throws, the raw JSON is
                // logged instead, and any other logging exception is swallowed before the call is
                // sent.
                if (api.logLevel == LogLevel.LOG_ALL) {
                    // The identity carries the user token, so it is left out of the log
                    val loggedRequest = AyanRequest(null, parameters)
                    try {
                        Log.d(
                            "AyanReq",
                            "TechnicalInspectionBookingHistory:\n" + Gson().toJson(loggedRequest).toPrettyFormat()
                        )
                    } catch (e: Exception) {
                        Log.d("AyanReq", "TechnicalInspectionBookingHistory:\n" + Gson().toJson(loggedRequest))
                    }
                }
            } catch (e: Exception) {
            }
            // The call is asynchronous. AyanCallback parses
            // TechnicalInspectionBookingHistoryOutput and reports through status, using
            // wrappedPackage and the language chosen above.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<TechnicalInspectionBookingHistoryOutput>(wrappedPackage, language, status, api, TechnicalInspectionBookingHistoryOutput::class.java))
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TechnicalInspectionHistoryBinding =
        TechnicalInspectionHistoryBinding::inflate

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
