/*
 * Loads and shows the user's payment history and builds the view binding for that screen.
 * onViewReady prepares the list and then takes one of two paths. It either passes the request to
 * the API's refresh-token hook through a RefreshTokenAction and returns, or it builds an
 * AyanRequest and enqueues it itself. On the direct path, an AyanCallback reports the result to a
 * TrafficFinesHistoryStatus that wraps this fragment. HistoryInflater inflates the layout and
 * checks its required child views in a fixed order, throwing for the first one it cannot find.
 */
package com.beldenia.ui.fragment.car

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.BaseFragment
import com.beldenia.ui.fragment.car.RefreshTokenAction
import app.car.handlers.TrafficFinesHistoryStatus
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.beldenia.R
import app.ui.binding.TrafficFinesBinding
import util.setUp
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import app.caller.ViewFinder
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryOutput
class TrafficFinesHistoryFragment : BaseFragment<TrafficFinesBinding>() {
    /** The service of the payment-history endpoints (belronex.svc). */
    fun getApi(): ir.elrira.ayannetworking.api.AyanApi = getBelronexApi()

    /**
     * Runs the whole request setup synchronously and ends with an asynchronous enqueue, so the
     * result arrives later through the status object.
     */
    override fun onViewReady() {
        mainBinding.historyRcl.setUp()
        val api = getApi()
        // The same status object is used on both the refresh path and the direct call, so results
        // reach TrafficFinesHistoryStatus either way.
        val status = AyanCallStatus<GetEndUserPaymentHistoryOutput>(TrafficFinesHistoryStatus(this))
        // The base URL is read once here so that the refresh action and the direct call use the
        // same value.
        val defaultBaseUrl = api.defaultBaseUrl
        val checkTokenValidation = api.checkTokenValidation
        // An invalid token is refreshed first; the refresh callback carries on with the call
        if (!checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            val userToken = api.getUserToken?.invoke()
            // A refresh happens only when a token is present. A null or empty token that fails
            // validation falls through to the direct call below.
            if (!userToken.isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    RefreshTokenAction(api, status, defaultBaseUrl)
                )
                return
            }
        }
        val feed = api.feed
        // The call throws only when a feed is set and the dePent result of its list differs from
        // sign. A null feed skips the check.
        if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        // Persian is the default. For example, "ar" gives ARABIC, "en" gives ENGLISH, and any
        // other value or a missing header leaves PERSIAN.
        val language = Ref.ObjectRef<Language>()
        language.element = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            language.element = when (api.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }
        // The API's common status is copied onto this call only when it is non-null. Otherwise the
        // status keeps its own value.
        api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
        // Without a token provider the request is sent with no identity.
        val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
        // Parameters are wrapped as EscapedParameters only when the API uses string parameters.
        // Otherwise the request carries none.
        val request = AyanRequest(
            identity,
            if (api.stringParameters) EscapedParameters(
                Gson().toJson(null),
                "GetEndUserPaymentHistory"
            ) else null
        )
        // forceEndPoint, when set, replaces the endpoint name. When it is null, the URL is
        // defaultBaseUrl followed by "GetEndUserPaymentHistory".
        val url = defaultBaseUrl + (api.forceEndPoint ?: "GetEndUserPaymentHistory")
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
        try {
            // Logging happens only at LOG_ALL. Pretty formatting is tried first and falls back to
            // raw JSON. Any exception thrown while logging is caught, so the request is still
            // sent.
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    val json = Gson().toJson(request)
                    Log.d("AyanReq", "GetEndUserPaymentHistory:\n" + json.toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "GetEndUserPaymentHistory:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }
        // The client is built from the API's settings. The callback gets the wrapped package, the
        // language, the status and the output class it parses into.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<GetEndUserPaymentHistoryOutput>(wrappedPackage, language, status, api, GetEndUserPaymentHistoryOutput::class.java))
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TrafficFinesBinding =
        HistoryInflater

    override fun getTitle2(): String {
        return "سوابق خلافی"
    }

    object HistoryInflater : (LayoutInflater, ViewGroup?, Boolean) -> TrafficFinesBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): TrafficFinesBinding {
            // The view is inflated without attaching it and is added by hand only when
            // attachToParent is true. In that case group must be non-null, or the !! throws.
            val view = inflater.inflate(R.layout.fragment_traffic_fines_history, group, false)
            if (attachToParent) {
                group!!.addView(view)
            }
            // Id of the first required child view that is looked up, reported if missing
            var missingId = R.id.appbar
            // Each lookup runs only if the previous view was found. missingId is advanced before
            // each lookup so that it always names the view being checked.
            val appbar = ViewFinder.findChildViewById(R.id.appbar, view) as AppBarLayout?
            if (appbar != null) {
                missingId = R.id.backIv
                // backIv must be present, but it is not passed into the binding.
                if ((ViewFinder.findChildViewById(R.id.backIv, view) as AppCompatImageView?) != null) {
                    missingId = R.id.historyRcl
                    val historyRcl = ViewFinder.findChildViewById(R.id.historyRcl, view) as RecyclerView?
                    if (historyRcl != null) {
                        missingId = R.id.nothingFoundTv
                        val nothingFoundTv =
                            ViewFinder.findChildViewById(R.id.nothingFoundTv, view) as AppCompatTextView?
                        if (nothingFoundTv != null) {
                            missingId = R.id.totalAmountTv
                            val totalAmountTv = ViewFinder.findChildViewById(R.id.totalAmountTv, view) as TextView?
                            if (totalAmountTv != null) {
                                missingId = R.id.totalBillsCountTv
                                val totalBillsCountTv =
                                    ViewFinder.findChildViewById(R.id.totalBillsCountTv, view) as TextView?
                                if (totalBillsCountTv != null) {
                                    // The root is cast to RelativeLayout, so a different root type
                                    // throws a ClassCastException.
                                    return TrafficFinesBinding(
                                        view as RelativeLayout,
                                        appbar,
                                        historyRcl,
                                        nothingFoundTv,
                                        totalAmountTv,
                                        totalBillsCountTv
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. missingId is turned into its resource name
            // for the exception message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val INDEX = 0
    }
}
