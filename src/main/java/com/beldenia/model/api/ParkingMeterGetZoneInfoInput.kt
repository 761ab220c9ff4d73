/*
 * Wraps a single Long ZoneID in a data class with value-based equality.
 */
package com.beldenia.model.api

data class ParkingMeterGetZoneInfoInput(
    val ZoneID: Long
)
