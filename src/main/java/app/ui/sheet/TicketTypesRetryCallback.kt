package app.ui.sheet

import com.beldenia.model.api.PublicTransportTicketTypesOutput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Sends the PublicTransportTicketTypes call again once the token refresh has brought a new token, with the same status
 * as the first attempt. baseUrl is the api's default base URL, which the call goes to.
 */
class TicketTypesRetryCallback(
    private val api: AyanApi,
    private val status: AyanCallStatus<*>,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        api.ayanCall<PublicTransportTicketTypesOutput>(status as AyanCallStatus<PublicTransportTicketTypesOutput>, "PublicTransportTicketTypes")
    }
}
