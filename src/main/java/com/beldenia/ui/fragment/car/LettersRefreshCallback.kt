package com.beldenia.ui.fragment.car

import com.beldenia.model.api.VehicleLettersOutput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Sends the VehicleLetters call again once the token refresh has brought a new token, with the same status
 * as the first attempt. baseUrl is the api's default base URL, which the call goes to.
 */
class LettersRefreshCallback(
    private val api: AyanApi,
    private val status: AyanCallStatus<*>,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        api.ayanCall<List<VehicleLettersOutput>>(status as AyanCallStatus<List<VehicleLettersOutput>>, "VehicleLetters")
    }
}
