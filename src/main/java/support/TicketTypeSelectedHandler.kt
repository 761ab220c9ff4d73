/*
 * Reacts to a ticket type being picked on the add-ticket screen. It changes which attachment icons
 * show, discards existing attachments, stores the new type on the fragment and clears any subtype
 * choice. It then asks for the subtypes of that type, either through the token refresh hook or by
 * sending the request directly. Results and failures go to AddTicketCallStatusHandler through the
 * AyanCallStatus built here.
 */
package support

import android.util.Log
import com.google.gson.Gson
import com.beldenia.model.api.TicketsSubtypeInput
import com.beldenia.model.api.TicketsTypeOutput
import app.adapter.AttachmentAdapter
import com.beldenia.ui.fragment.support.AddSupportTicketFragment
import app.ui.binding.AddSupportTicketBinding
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.isVisible
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.TicketsSubtypeOutput

/**
 * Passed around as a callback that receives the chosen TicketsTypeOutput; it keeps no state of its
 * own and writes into the fragment's fields.
 */
class TicketTypeSelectedHandler(private val binding: AddSupportTicketBinding, private val fragment: AddSupportTicketFragment) : Function1<TicketsTypeOutput, Unit> {
    override fun invoke(ticketsTypeOutput: TicketsTypeOutput) {
        with(binding) {
            // Type ID 21 shows only the excel picker, and any other ID shows camera and gallery
            // instead, so exactly one set of pickers is visible.
            excelIv.isVisible(ticketsTypeOutput.ID == 21L)
            cameraIv.isVisible(ticketsTypeOutput.ID != 21L)
            galleryIv.isVisible(ticketsTypeOutput.ID != 21L)
            // Attachments are cleared before the adapter gets the list, so files chosen for the
            // previous type never carry over.
            fragment.attachments.clear()
            (filesRv.adapter as AttachmentAdapter).setFiles(fragment.attachments)
            typeField.text = ticketsTypeOutput.Name
            fragment.selectedTypeId = ticketsTypeOutput.ID
            // The subtype label, id and cached list are all reset, so a subtype from the old type
            // cannot be submitted with the new one.
            subtypeTv.text = "انتخاب کنید"
            fragment.selectedSubtypeId = null
            fragment.ticketSubtypes.clear()
            // selectedTypeId was just set from the chosen ID, and the request runs only when it is
            // non-null.
            fragment.selectedTypeId?.let { selectedTypeId ->
                val ayanApi = fragment.getAppApi()
                val input = TicketsSubtypeInput(selectedTypeId.toLong())
                val callStatus = AyanCallStatus<TicketsSubtypeOutput>(AddTicketCallStatusHandler(fragment))
                val defaultBaseUrl = ayanApi.defaultBaseUrl
                // An invalid token is refreshed first; the call is retried once the refresh completes
                if (!ayanApi.checkTokenValidation.invoke(ayanApi.getUserToken?.invoke()) && ayanApi.refreshToken != null) {
                    val userToken = ayanApi.getUserToken?.invoke()
                    // With an empty or null token the refresh is skipped and control falls through
                    // to the direct call below.
                    if (!userToken.isNullOrEmpty()) {
                        ayanApi.refreshToken?.invoke(
                            ayanApi.getUserToken?.invoke(),
                            TicketsSubtypeRequest(ayanApi, callStatus, input, defaultBaseUrl)
                        )
                        return
                    }
                }
                // When feed is set, its dePent result must equal sign; a mismatch throws before
                // any request is built.
                if ((if (ayanApi.feed != null) dePent(ayanApi.feed!!.toIntArray(), null) else null) != ayanApi.sign && ayanApi.feed != null) {
                    throw Exception("No configuration found.")
                }
                // Language starts as Persian; an Accept-Language of "en" or "ar" switches it, and
                // any other value keeps Persian. The ref is handed to AyanCallback.
                val language = ObjectRef<Language>()
                var selectedLanguage = Language.PERSIAN
                language.element = selectedLanguage
                if (ayanApi.headers.containsKey("Accept-Language")) {
                    when (ayanApi.headers["Accept-Language"]) {
                        "en" -> selectedLanguage = Language.ENGLISH
                        "ar" -> selectedLanguage = Language.ARABIC
                    }
                    language.element = selectedLanguage
                }
                if (ayanApi.commonCallStatus != null) {
                    callStatus.ayanCommonCallingStatus = ayanApi.commonCallStatus
                }
                var identity: Any? = null
                if (ayanApi.getUserToken != null) {
                    identity = Identity(ayanApi.getUserToken?.invoke())
                }
                var parameters: Any? = input
                // With stringParameters on, the input is sent as Gson JSON wrapped with the
                // endpoint name rather than as an object.
                if (ayanApi.stringParameters) {
                    parameters = EscapedParameters(Gson().toJson(input), "TicketsSubtype")
                }
                val request = AyanRequest(identity, parameters)
                // When forceEndPoint is set, it replaces the TicketsSubtype path appended to the
                // base URL.
                val url = defaultBaseUrl + (ayanApi.forceEndPoint ?: "TicketsSubtype")
                val wrappedPackage = AyanRequestUtils.wrap(url, request, callStatus)
                try {
                    if (ayanApi.logLevel == LogLevel.LOG_ALL) {
                        try {
                            // Pretty printing is tried first; if it throws, the raw JSON is logged
                            // instead.
                            Log.d("AyanReq", "TicketsSubtype:\n" + Gson().toJson(request).toPrettyFormat())
                        } catch (e: Exception) {
                            Log.d("AyanReq", "TicketsSubtype:\n" + Gson().toJson(request))
                        }
                    }
                } catch (e: Exception) {
                    // logging failures must not stop the call
                }
                // The call is enqueued, so this method returns before any response; AyanCallback
                // decodes the reply as TicketsSubtypeOutput and reports through callStatus.
                ayanApi.aaa(ayanApi.defaultBaseUrl, ayanApi.timeout, ayanApi.hostName, ayanApi.logItems, ayanApi.feed)
                    .callApi(url, request, ayanApi.headers)
                    .enqueue(AyanCallback<TicketsSubtypeOutput>(wrappedPackage, language, callStatus, ayanApi, TicketsSubtypeOutput::class.java))
            }
        }
    }
}
