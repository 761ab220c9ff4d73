/*
 * Pairs a numeric Plate with a Vin, and neither may be null.
 */
package com.beldenia.model.api

data class VehicleAddInput(
    val Plate: Long,
    val Vin: String
)
