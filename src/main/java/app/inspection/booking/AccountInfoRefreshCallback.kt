package app.inspection.booking

import com.beldenia.model.api.AccountFinancialInfoOutput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Sends the AccountFinancialInfo call again once the token refresh has brought a new token, with the same status
 * as the first attempt. baseUrl is the api's default base URL, which the call goes to.
 */
class AccountInfoRefreshCallback(
    private val api: AyanApi,
    private val status: AyanCallStatus<*>,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        api.ayanCall<AccountFinancialInfoOutput>(status as AyanCallStatus<AccountFinancialInfoOutput>, "AccountFinancialInfo")
    }
}
