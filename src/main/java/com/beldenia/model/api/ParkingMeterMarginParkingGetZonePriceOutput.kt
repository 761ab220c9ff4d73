/*
 * Has the same five fields and types as ParkingMeterMarginParkingConfirmOutput but is a distinct
 * type.
 */
package com.beldenia.model.api

data class ParkingMeterMarginParkingGetZonePriceOutput(
    val Created: String,
    val ID: Long,
    val Price: String,
    val Result: String,
    val SelfDecleration: String
)
