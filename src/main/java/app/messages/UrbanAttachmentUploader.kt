/*
 * Handles the response to a sent message by uploading the fragment's attachment paths against the
 * message code that the response returns, or by reporting success at once when there are none. The
 * class is itself a function over WrappedPackage, so it runs as the send callback. For each path
 * it builds an upload input and a status handler for that index. It then either passes the call to
 * the token-refresh function or builds, logs and enqueues the request directly. filePaths and
 * fileItems are read in parallel by index.
 */
package app.messages

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.beldenia.model.api.GardaLorServicesMessageAttachmentUploadInput
import com.beldenia.model.api.GardaLorServicesMessageSendOutput
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import androidx.fragment.app.AyanRequestUtils
import ir.elrira.ayannetworking.api.AyanCallback

class UrbanAttachmentUploader(private val fragment: NewUrbanMessageFragment) : (WrappedPackage<*, *>) -> Unit {


    override fun invoke(p1: WrappedPackage<*, *>) {
        // If the response or its parameters are null, the method returns without showing a message
        // and without uploading anything.
        val model = p1.response?.parameters as GardaLorServicesMessageSendOutput?
        if (model == null) return
        if (fragment.filePaths.isNotEmpty()) {
            val am = fragment.hostActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo()
            am.getMemoryInfo(mi)
            var i = 0
            // i counts every entry, including rejected ones, so fileItems[i] and the handler index
            // stay matched to the position in filePaths. This requires fileItems to be at least as
            // long as filePaths.
            fragment.filePaths.forEach {
                if (it.toByteArray().size < mi.availMem) {
                    val api = fragment.api()
                    val statusHandler = SendMessageStatusHandler(i, fragment)
                    val input = GardaLorServicesMessageAttachmentUploadInput(
                        it,
                        "",
                        fragment.fileItems[i].fileExtension,
                        model.messasgeCode
                    )
                    var parameters: Any = input
                    val status = AyanCallStatus<Any?>(statusHandler)
                    val host = api.defaultBaseUrl
                    // The refresh branch runs only when the token fails validation, a refresh
                    // function is set and the token is non-empty. In that case the prepared status
                    // and input travel inside AttachmentUploadCall and are not sent here.
                    if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null && !api.getUserToken?.invoke()
                            .isNullOrEmpty()
                    ) {
                        // Refresh the expired token, then retry the upload.
                        val refreshToken = api.refreshToken
                        refreshToken?.invoke(api.getUserToken?.invoke(), AttachmentUploadCall(api, status, input, host))
                    } else {
                        var encryptionKey: String? =
                            if (api.feed != null) api.feed?.toList()?.dePent(null) else null
                        // When feed is set, the key decoded from it must equal api.sign. Otherwise
                        // the exception leaves invoke, and the remaining paths are not processed.
                        if (encryptionKey != api.sign && api.feed != null) {
                            throw Exception("No configuration found.")
                        } else {
                            // Persian is the default, and only the exact header values ar and en
                            // change it. For example, en-US stays Persian.
                            var language: Language = Language.PERSIAN
                            if (api.headers.containsKey("Accept-Language")) {
                                val lang = api.headers["Accept-Language"].toString()
                                when (lang) {
                                    "ar" -> language = Language.ARABIC
                                    "en" -> language = Language.ENGLISH
                                }
                            }
                            val languageRef = Ref.ObjectRef<Language>()
                            languageRef.element = language
                            if (api.commonCallStatus != null) status.ayanCommonCallingStatus = api.commonCallStatus
                            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null

                            // With stringParameters on, the input is sent as Gson JSON wrapped
                            // together with the method name, which is why parameters is typed Any.
                            if (api.stringParameters) {
                                val jsonInput = Gson().toJson(parameters)
                                parameters = EscapedParameters(jsonInput, "GardaLorServicesMessageAttachmentUpload")
                            }
                            val ayanRequest = AyanRequest(identity, parameters)
                            // A set forceEndPoint replaces the method name. With host base/, the
                            // default URL is base/GardaLorServicesMessageAttachmentUpload.
                            val url =
                                StringBuilder().append(host).append(api.forceEndPoint ?: "GardaLorServicesMessageAttachmentUpload")
                                    .toString()
                            val wrappedRequest = AyanRequestUtils.wrap(url, ayanRequest, status)

                            // Logging happens only at LOG_ALL, and any failure in it is swallowed
                            // so it cannot stop the upload. Pretty formatting falls back to raw
                            // JSON.
                            try {
                                if (api.logLevel == LogLevel.LOG_ALL) {
                                    val json = try {
                                        Gson().toJson(ayanRequest).toPrettyFormat()
                                    } catch (ex: Exception) {
                                        Gson().toJson(ayanRequest)
                                    }
                                    Log.d("AyanReq", "GardaLorServicesMessageAttachmentUpload:\n$json")
                                }
                            } catch (_: Exception) {
                            }

                            val call = api.aaa(
                                api.defaultBaseUrl,
                                api.timeout,
                                api.hostName,
                                api.logItems,
                                api.feed
                            )
                                .callApi(url, ayanRequest, api.headers)
                            // The enqueue is asynchronous, so the loop does not wait, and each
                            // result reaches the status built for its own index.
                            call.enqueue(
                                AyanCallback<Any>(
                                    wrappedRequest,
                                    languageRef,
                                    status,
                                    api,
                                    Any::class.java
                                )
                            )
                        }
                    }
                } else {
                    // An entry that fails the size check is skipped with an error on the host
                    // activity, and the loop moves on to the next entry.
                    fragment.hostActivity().showError("حجم پیوست زیاد است")
                }
                i++
            }
        } else {
            // With no attachments the send is already complete, so the success message and
            // onPermissionGranted run here. When there are attachments, this method runs neither.
            fragment.showMessage("پیام شما با موفقیت ارسال شد")
            fragment.onPermissionGranted?.invoke()
        }
    }
}
