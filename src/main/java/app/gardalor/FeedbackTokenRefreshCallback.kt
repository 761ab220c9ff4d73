package app.gardalor

import com.beldenia.model.api.GardaLorServicesMessageFeedBackSendInput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Sends the GardaLorServicesMessageFeedBackSend call again once the token refresh has brought a new
 * token, with the same status and input as the first attempt. baseUrl is the api's default base
 * URL, which the call goes to.
 */
class FeedbackTokenRefreshCallback(
    private val api: AyanApi,
    private val status: AyanCallStatus<*>,
    private val input: GardaLorServicesMessageFeedBackSendInput,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        api.ayanCall<Any>(status as AyanCallStatus<Any>, "GardaLorServicesMessageFeedBackSend", input)
    }
}
