package com.beldenia.ui.fragment.prepared_city

import com.beldenia.model.api.MapStationsOutput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * Sends the CityVaccineStations call again once the token refresh has brought a new token, with the same status
 * and input as the first attempt. baseUrl is the api's default base URL, which the call goes to.
 */
class VaccineCallApiAction(
    private val api: AyanApi,
    private val status: AyanCallStatus<*>,
    private val input: Any?,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        api.ayanCall<MapStationsOutput>(status as AyanCallStatus<MapStationsOutput>, "CityVaccineStations", input)
    }
}
