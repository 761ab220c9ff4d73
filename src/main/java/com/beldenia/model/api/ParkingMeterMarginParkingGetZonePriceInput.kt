/*
 * Pairs a Long minutes count with a Long zone ID as one value.
 */
package com.beldenia.model.api

data class ParkingMeterMarginParkingGetZonePriceInput(
    val Minutes: Long,
    val ZoneID: Long
)
