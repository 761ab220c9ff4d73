/*
 * Groups four immutable String fields with a List of Pollutant entries.
 */
package com.beldenia.model.api

data class AirPollutionQualityOutput(
    val Color: String,
    val Description: String,
    val LastUpdate: String,
    val Pollutant: List<Pollutant>,
    val Value: String
)
