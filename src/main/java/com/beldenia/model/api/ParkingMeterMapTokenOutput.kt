/*
 * Pairs a map URL string with a token string as one value.
 */
package com.beldenia.model.api

data class ParkingMeterMapTokenOutput(
    val MapUrl: String,
    val Token: String
)
