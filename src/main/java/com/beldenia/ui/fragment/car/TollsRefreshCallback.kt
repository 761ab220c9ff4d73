package com.beldenia.ui.fragment.car

import com.beldenia.model.api.VehicleOutput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Sends the Vehicle call again once the token refresh has brought a new token, with the same status
 * and input as the first attempt. baseUrl is the api's default base URL, which the call goes to.
 */
class TollsRefreshCallback(
    private val api: AyanApi,
    private val status: AyanCallStatus<*>,
    private val input: Any?,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        api.ayanCall<VehicleOutput>(status as AyanCallStatus<VehicleOutput>, "Vehicle", input)
    }
}
