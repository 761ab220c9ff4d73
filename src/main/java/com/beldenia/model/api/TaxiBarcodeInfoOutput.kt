/*
 * Response record for a taxi: person name and codes, an Image string, route endpoints, line code,
 * and vehicle plate, type and color.
 */
package com.beldenia.model.api

data class TaxiBarcodeInfoOutput(
    val ActivityType: String,
    val Destination: String,
    val FirstName: String,
    val IdentificationCode: String,
    val Image: String,
    val LastName: String,
    val LineCode: String,
    val NationalCode: String,
    val Source: String,
    val VehicleColor: String,
    val VehiclePlateNumber: String,
    val VehicleType: String
)
