/*
 * Handles the result of a message send. When the send output is present, it uploads each of the
 * fragment's pending attachments; when there are none, it reports success directly. For each file
 * path it checks the content size against free device memory and builds an upload input tied to
 * the returned message code. It then sends that input through the fragment's API client, handling
 * token refresh, the feed-signature check, language from the request headers, optional
 * string-escaped parameters and logging. Per-file success goes to SuccessStatusHandler with the
 * file's index.
 */
package app.gardalor

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.beldenia.model.api.GardaLorServicesMessageAttachmentUploadInput
import com.beldenia.model.api.GardaLorServicesMessageSendOutput
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils

/**
 * Works as a one-argument callback; the fragment supplies the file lists, API client, activity and
 * success hooks.
 */
internal class SendAttachmentsHandler(
    val fragment: NewGardaLorMessageFragment
) : Lambda<Unit>(1), Function1<WrappedPackage<*, *>, Unit> {

    /**
     * The nullable cast skips everything when the response or its parameters are null, but a
     * non-null parameters object of another type makes the cast throw.
     */
    override operator fun invoke(wrappedPackage: WrappedPackage<*, *>): Unit {
        (wrappedPackage.response?.parameters as GardaLorServicesMessageSendOutput?)?.apply {
            if (fragment.filePaths.isNotEmpty()) {
                // Queries the system for currently available memory; availMem is reported in
                // bytes.
                val mi = ActivityManager.MemoryInfo()
                val activityManager = fragment.mainActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.getMemoryInfo(mi)
                val availableMegs = mi.availMem

                // fileCount is the index shared with fileItems and passed to SuccessStatusHandler,
                // so both lists must be in the same order.
                fragment.filePaths.forEachIndexed { fileCount, fileContent ->
                    val fileSize = fileContent.toByteArray().size
                    // Compares the content's encoded byte count with available bytes, so 5,000,000
                    // bytes against 3,000,000 available takes the message branch and skips that
                    // file.
                    if (fileSize < availableMegs) {
                        val extension = fragment.fileItems[fileCount].fileExtension
                        val api = fragment.ayanApi
                        val input = GardaLorServicesMessageAttachmentUploadInput(
                            fileContent,
                            "",
                            extension,
                            messasgeCode
                        )
                        // A fresh status per file lets SuccessStatusHandler know which index
                        // finished.
                        val status = AyanCallStatus<Any>(SuccessStatusHandler(fileCount, fragment))
                        val defaultBaseUrl = api.defaultBaseUrl

                        // An invalid token is refreshed first; the upload is retried once the refresh completes
                        if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
                            // With an empty or null token no refresh is attempted, and the upload
                            // proceeds with whatever identity exists.
                            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                                api.refreshToken?.invoke(
                                    api.getUserToken?.invoke(),
                                    RetryAfterTokenRefresh(api, status, input, defaultBaseUrl)
                                )
                                // Skips only this file's immediate send; RetryAfterTokenRefresh
                                // sends it later, and the remaining files still run.
                                return@forEachIndexed
                            }
                        }

                        // The decoded feed has to match the configured signature
                        val feed = api.feed
                        val feedSign = if (feed != null) dePent(feed.toList(), null) else null
                        // The check applies only when a feed is configured; the thrown exception
                        // leaves invoke and stops the remaining files.
                        if (feedSign != api.sign && api.feed != null) {
                            throw Exception("No configuration found.")
                        }

                        // Defaults to Persian; a header of "en" or "ar" picks English or Arabic,
                        // and any other value keeps Persian.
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

                        // Identity is null only when no token getter exists; a getter that returns
                        // null still yields an Identity.
                        val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null

                        var parameters: Any = input
                        // In string mode the input is sent as JSON text tagged with the endpoint
                        // name.
                        if (api.stringParameters) {
                            parameters = EscapedParameters(
                                Gson().toJson(input),
                                "GardaLorServicesMessageAttachmentUpload"
                            )
                        }
                        val request = AyanRequest(identity, parameters)
                        // A forced endpoint replaces the default name, so with none set the URL is
                        // the base plus "GardaLorServicesMessageAttachmentUpload".
                        val url = defaultBaseUrl + (api.forceEndPoint ?: "GardaLorServicesMessageAttachmentUpload")
                        val requestPackage = AyanRequestUtils.wrap(url, request, status)

                        // The outer catch keeps logging failures from blocking the upload; the
                        // inner one falls back to unformatted JSON.
                        try {
                            if (api.logLevel == LogLevel.LOG_ALL) {
                                try {
                                    Log.d(
                                        "AyanReq",
                                        "GardaLorServicesMessageAttachmentUpload:\n" + Gson().toJson(request).toPrettyFormat()
                                    )
                                } catch (e: Exception) {
                                    Log.d(
                                        "AyanReq",
                                        "GardaLorServicesMessageAttachmentUpload:\n" + Gson().toJson(request)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }

                        // Each file is enqueued as its own request, and the callback gets the
                        // wrapped package, language and per-file status.
                        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                            .callApi(url, request, api.headers)
                            .enqueue(AyanCallback<Any>(requestPackage, language, status, api, Any::class.java))
                    } else {
                        fragment.mainActivity.showMessage("حجم پیوست زیاد است")
                    }
                }
            } else {
                // Reached only when there are no attachments; the permission callback runs only if
                // one is set.
                fragment.showMessage("پیام شما با موفقیت ارسال شد")
                fragment.permissionCallback?.invoke()
            }
        }
    }
}
