/*
 * Requests the feedback status list for one message each time the comment screen resumes, then
 * passes the fragment to SubmitCommentSetup to set up its views. The request either goes through
 * the API's token refresh, with SubmitCommentStatusListCall repeating it afterwards, or is built
 * and enqueued directly. Either way the reply lands in a SubmitCommentStatusCallback bound to this
 * fragment. messageId must be set before the screen resumes, because it is read into the request.
 */
package com.beldenia.ui.fragment.public_supervision

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.beldenia.model.api.GardaLorMessageStatus
import com.beldenia.model.api.GardaLorServicesMessageFeedBackStatusListInput
import app.ui.binding.SubmitCommentBinding
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import ir.elrira.ayannetworking.api.AyanCallback as SubmitCommentResponseCallback
import app.gardalor.SubmitCommentSetup
import app.gardalor.SubmitCommentStatusCallback
import app.gardalor.SubmitCommentStatusListCall
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.GardaLorServicesMessageFeedBackStatusListOutput

class SubmitCommentFragment : BaseFragment<SubmitCommentBinding>() {

    var messageId = ""
    override fun createBindingInflater() = binder()

    fun binder(): (LayoutInflater, ViewGroup?, Boolean) -> SubmitCommentBinding =
        SubmitCommentBinding::inflate

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    val statusList = arrayListOf<GardaLorMessageStatus>()

    @JvmField
    var statusId: Long? = null

    @JvmField
    var commentText = ""

    override fun getTitle2(): String {
        return "ثبت نظر"
    }

    /** The screen asks for the status list each time it comes into view. */
    override fun onResume() {
        super.onResume()
        onFragmentVisible()
    }

    fun onFragmentVisible() {
        val api = ayanApi
        val input = GardaLorServicesMessageFeedBackStatusListInput(messageId)
        var parameters: Any = input
        val status = AyanCallStatus<GardaLorServicesMessageFeedBackStatusListOutput>(SubmitCommentStatusCallback(this))
        // A refresh is tried only when a refresh function exists and the token is non-empty; an
        // empty or absent token skips it, and the request goes out directly.
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid token is refreshed first; the refresh callback repeats the call
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null
            && !api.getUserToken?.invoke().isNullOrEmpty()
        ) {
            api.refreshToken?.invoke(
                api.getUserToken?.invoke(),
                SubmitCommentStatusListCall(api, status, input, defaultBaseUrl)
            )
        } else {
            val feed = api.feed
            // When a feed is present, the call continues only if feed.toList().dePent(null) equals
            // api.sign; otherwise nothing here catches the exception, so it leaves onResume. A
            // null feed skips the check.
            if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Only the exact header values "en" and "ar" change the language, so "en-US" or a
            // missing header both give PERSIAN.
            var language = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                language = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }
            api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
            var identity: Any? = null
            // A token getter that returns null still yields an Identity wrapping null.
            if (api.getUserToken != null) {
                identity = Identity(api.getUserToken?.invoke())
            }
            if (api.stringParameters) {
                parameters = EscapedParameters(
                    Gson().toJson(input),
                    "GardaLorServicesMessageFeedBackStatusList"
                )
            }
            val request = AyanRequest(identity, parameters)
            // When set, forceEndPoint replaces the service name rather than being appended to it,
            // so the call goes to that endpoint instead.
            val url = defaultBaseUrl + (api.forceEndPoint ?: "GardaLorServicesMessageFeedBackStatusList")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        val json = Gson().toJson(request)
                        Log.d(
                            "AyanReq",
                            "GardaLorServicesMessageFeedBackStatusList:\n" + json.toPrettyFormat()
                        )
                    } catch (e: Exception) {
                        Log.d(
                            "AyanReq",
                            "GardaLorServicesMessageFeedBackStatusList:\n" + Gson().toJson(request)
                        )
                    }
                }
            } catch (e: Exception) {
            }
            // The client is built from the API's settings on every call; the request is sent
            // asynchronously, and AyanCallback parses the reply into the output class.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<GardaLorServicesMessageFeedBackStatusListOutput>(wrappedPackage, language, status, api, GardaLorServicesMessageFeedBackStatusListOutput::class.java))
        }
        // Runs as soon as the request is sent or handed to the refresh, before any reply arrives.
        accessViews(SubmitCommentSetup(this))
    }
}
