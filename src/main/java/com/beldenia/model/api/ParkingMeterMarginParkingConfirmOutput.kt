/*
 * Carries a Long ID alongside created, price, result and SelfDecleration fields, all kept as
 * strings.
 */
package com.beldenia.model.api

data class ParkingMeterMarginParkingConfirmOutput(
    val Created: String,
    val ID: Long,
    val Price: String,
    val Result: String,
    val SelfDecleration: String
)
