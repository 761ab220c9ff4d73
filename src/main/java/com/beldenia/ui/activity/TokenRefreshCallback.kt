package com.beldenia.ui.activity

import com.beldenia.model.api.TaxiBarcodeInfoOutput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Sends the TaxiBarcodeInfo call again once the token refresh has brought a new token, with the same status
 * and input as the first attempt. baseUrl is the api's default base URL, which the call goes to.
 */
class TokenRefreshCallback(
    private val api: AyanApi,
    private val status: AyanCallStatus<*>,
    private val input: Any?,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        api.ayanCall<TaxiBarcodeInfoOutput>(status as AyanCallStatus<TaxiBarcodeInfoOutput>, "TaxiBarcodeInfo", input)
    }
}
