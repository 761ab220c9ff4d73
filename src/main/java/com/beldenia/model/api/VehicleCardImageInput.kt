/*
 * Pairs a vehicle ID with image text; neither field can be null.
 */
package com.beldenia.model.api

data class VehicleCardImageInput(
    val ApplicantVehicleID: Long,
    val VehicleCardImageBase64: String
)
