/*
 * Groups a minutes count, a vehicle ID and a zone ID, all Long, into one value.
 */
package com.beldenia.model.api

data class ParkingMeterMarginParkingConfirmInput(
    val Minutes: Long,
    val VehicleID: Long,
    val ZoneID: Long
)
