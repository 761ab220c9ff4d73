/*
 * Shows the details of one urban message. When the view is ready, it wires the follow-up and
 * comment buttons to listeners bound to this fragment, then sends two requests through appApi: one
 * for the message info and one for its attachments. Both requests take the same path. If the
 * stored token is invalid but can be refreshed, a call object goes to the token refresher.
 * Otherwise the feed is checked against the signature, a language is chosen from the
 * Accept-Language header, and the request is built, optionally logged, and enqueued with a
 * callback tied to a status object whose handler holds this fragment. messageId and serviceTitle
 * must be set before onViewReady runs, because both inputs are built from them there.
 */
package com.beldenia.ui.fragment.urban_messages

import android.util.Log
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.beldenia.model.PlusMessagesAttachment
import com.beldenia.model.api.GardaLorServicesMessageAttachmentsInput
import com.beldenia.model.api.GardaLorServicesMessageInfoInput
import app.ui.binding.PlusMessageDetailsBinding
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import app.messages.AttachmentsApiCall
import app.messages.AttachmentsCallStatusHandler
import ir.elrira.ayannetworking.api.AyanCallback as AttachmentsResponseCallback
import app.messages.MessageInfoCallStatusHandler
import ir.elrira.ayannetworking.api.AyanCallback as MessageInfoResponseCallback
import app.messages.MessageInfoServiceCall
import app.signup.ViewClickListener2
import app.belronex.ui.ClickActionListener
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.GardaLorServicesMessageInfoOutput
import com.beldenia.model.api.GardaLorServicesMessageAttachmentsOutput

class PlusMessageDetailsFragment : BaseFragment<PlusMessageDetailsBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var messageId: Long? = null
    /**
     * The attachments input compares this with one fixed title string: an exact match selects
     * "Service137", and any other value, including the empty default, selects "Service1888".
     */
    @JvmField
    var serviceTitle = ""

    @JvmField
    val attachments = arrayListOf<PlusMessagesAttachment>()

    /**
     * Starts at DEFAULT_INDEX, which is 0.
     */
    @JvmField
    var attachmentIndex: Int = DEFAULT_INDEX


    override fun onViewReady() {

        // Both buttons get listeners built from the same code 14 and this fragment.
        mainBinding.followupBtn.setOnClickListener(ClickActionListener(14, this))

        mainBinding.submitCommentBtn.setOnClickListener(ViewClickListener2(14, this))

        val api = appApi
        // The same status object is passed to whichever path runs below: the refresher's call
        // object, or the wrapped package and the callback.
        val status = AyanCallStatus<GardaLorServicesMessageInfoOutput>(MessageInfoCallStatusHandler(this))
        val input = messageId?.let { GardaLorServicesMessageInfoInput(it) }
        val defaultBaseUrl = api.defaultBaseUrl
        // Refresh is chosen only when all three hold: the token fails validation, a refresher
        // exists, and the token is non-empty; a missing or empty token falls through to a direct
        // call. This branch does not return, so the attachments request is still prepared
        // afterwards.
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null &&
            !api.getUserToken?.invoke().isNullOrEmpty()
        ) {
            // Invalid token: hand the call over to the token refresher
            api.refreshToken?.invoke(
                api.getUserToken?.invoke(),
                MessageInfoServiceCall(api, status, input, defaultBaseUrl)
            )
        } else {
            // The decoded feed has to match the signature
            val feed = api.feed
            // With a null feed the second operand is false, so nothing is thrown; with a feed, the
            // decoded list must equal sign or onViewReady throws before anything is sent.
            if (feed?.let { dePent(it.toList(), null) } != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            val language = Ref.ObjectRef<Language>()
            language.element = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                // Any other header value, such as "fr", keeps Persian, and Persian also stays when
                // the header is absent.
                language.element = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }
            api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
            // Identity is built only when the token getter exists; the token it wraps can still be
            // null.
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            var parameters: Any? = input
            if (api.stringParameters) {
                // With string parameters on, the input is sent as its JSON text tagged with the
                // service name instead of as an object.
                parameters = EscapedParameters(Gson().toJson(input), "GardaLorServicesMessageInfo")
            }
            val request = AyanRequest(identity, parameters)
            // A non-null forceEndPoint replaces the name for both calls; with it null, the
            // endpoint is defaultBaseUrl followed by GardaLorServicesMessageInfo.
            val endPoint = defaultBaseUrl + (api.forceEndPoint ?: "GardaLorServicesMessageInfo")
            val wrappedPackage = AyanRequestUtils.wrap(endPoint, request, status)
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d(
                            "AyanReq",
                            "GardaLorServicesMessageInfo:\n" + Gson().toJson(request).toPrettyFormat()
                        )
                    } catch (e: Exception) {
                        // Reached when pretty formatting throws; the outer catch drops any other
                        // failure, so logging never stops the request.
                        Log.d("AyanReq", "GardaLorServicesMessageInfo:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            // The client is built from the current settings on each call, and the callback gets
            // the wrapped package, chosen language, status and output class.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(endPoint, request, api.headers)
                .enqueue(AyanCallback<GardaLorServicesMessageInfoOutput>(wrappedPackage, language, status, api, GardaLorServicesMessageInfoOutput::class.java))
        }

        val attachmentsApi = appApi
        val attachmentsStatus = AyanCallStatus<GardaLorServicesMessageAttachmentsOutput>(AttachmentsCallStatusHandler(this))
        // Built with the same messageId as the info input, plus a service code picked from
        // serviceTitle.
        val attachmentsInput = messageId?.let {
            GardaLorServicesMessageAttachmentsInput(
                it,
                if (serviceTitle == "ثبت پیام خدمات و فوریت\u200cهای شهری") "Service137" else "Service1888"
            )
        }
        val attachmentsBaseUrl = attachmentsApi.defaultBaseUrl
        if (!attachmentsApi.checkTokenValidation(attachmentsApi.getUserToken?.invoke()) &&
            attachmentsApi.refreshToken != null &&
            !attachmentsApi.getUserToken?.invoke().isNullOrEmpty()
        ) {
            // Invalid token: hand the call over to the token refresher
            attachmentsApi.refreshToken?.invoke(
                attachmentsApi.getUserToken?.invoke(),
                AttachmentsApiCall(attachmentsApi, attachmentsStatus, attachmentsInput, attachmentsBaseUrl)
            )
            // Returning here skips the direct send below and leaves the attachments request to the
            // refresher.
            return
        }
        // The decoded feed has to match the signature
        val feed = attachmentsApi.feed
        // A mismatch here throws after the info request has already been enqueued or handed to the
        // refresher.
        if (feed?.let { dePent(it.toList(), null) } != attachmentsApi.sign && attachmentsApi.feed != null) {
            throw Exception("No configuration found.")
        }
        val language = Ref.ObjectRef<Language>()
        language.element = Language.PERSIAN
        if (attachmentsApi.headers.containsKey("Accept-Language")) {
            language.element = when (attachmentsApi.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }
        attachmentsApi.commonCallStatus?.let { attachmentsStatus.ayanCommonCallingStatus = it }
        val identity =
            if (attachmentsApi.getUserToken != null) Identity(attachmentsApi.getUserToken?.invoke()) else null
        var parameters: Any? = attachmentsInput
        if (attachmentsApi.stringParameters) {
            parameters = EscapedParameters(Gson().toJson(attachmentsInput), "GardaLorServicesMessageAttachments")
        }
        val request = AyanRequest(identity, parameters)
        // forceEndPoint, when set, overrides this name exactly as it does for the info call.
        val endPoint = attachmentsBaseUrl + (attachmentsApi.forceEndPoint ?: "GardaLorServicesMessageAttachments")
        val wrappedPackage = AyanRequestUtils.wrap(endPoint, request, attachmentsStatus)
        try {
            if (attachmentsApi.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d(
                        "AyanReq",
                        "GardaLorServicesMessageAttachments:\n" + Gson().toJson(request).toPrettyFormat()
                    )
                } catch (e: Exception) {
                    Log.d("AyanReq", "GardaLorServicesMessageAttachments:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }
        // Enqueued independently of the info call, so the two responses may arrive in either
        // order.
        attachmentsApi.aaa(
            attachmentsApi.defaultBaseUrl,
            attachmentsApi.timeout,
            attachmentsApi.hostName,
            attachmentsApi.logItems,
            attachmentsApi.feed
        ).callApi(endPoint, request, attachmentsApi.headers)
            .enqueue(AyanCallback<GardaLorServicesMessageAttachmentsOutput>(wrappedPackage, language, attachmentsStatus, attachmentsApi, GardaLorServicesMessageAttachmentsOutput::class.java))
    }


    /**
     * Fixed title string, not derived from serviceTitle.
     */
    override fun getTitle2() = "مشاهده درخواست"

    /**
     * Supplies the binding class's inflate function as the inflater.
     */
    override fun createBindingInflater(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> PlusMessageDetailsBinding =
        PlusMessageDetailsBinding::inflate
}
