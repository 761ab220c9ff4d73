package com.beldenia.ui.fragment.car

import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryOutput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Sends the GetEndUserPaymentHistory call again once the token refresh has brought a new token, with the same status
 * as the first attempt. baseUrl is the api's default base URL, which the call goes to.
 */
class RefreshTokenAction(
    private val api: AyanApi,
    private val status: AyanCallStatus<*>,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        api.ayanCall<GetEndUserPaymentHistoryOutput>(status as AyanCallStatus<GetEndUserPaymentHistoryOutput>, "GetEndUserPaymentHistory")
    }
}
