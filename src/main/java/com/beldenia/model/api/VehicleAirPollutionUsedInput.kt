/*
 * Wraps one Long plate value in an immutable data class.
 */
package com.beldenia.model.api

data class VehicleAirPollutionUsedInput(
    val Plate: Long
)
