/*
 * Wraps a single Long StationID as an immutable data class.
 */
package com.beldenia.model.api

data class AirPollutionQualityInput(
    val StationID: Long
)
