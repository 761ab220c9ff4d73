/*
 * One station with its vehicle types and WorkingDay entries; ID is nullable here, unlike the Long
 * ID of point results.
 */
package com.beldenia.model.api

data class TechnicalInspectionStationsItem(
    val Address: String,
    val ID: Long?,
    val Latitude: String,
    val Longitude: String,
    val Name: String,
    val PhoneNumber: String,
    val VehicleTypes: List<String>,
    val WorkingDays: List<WorkingDay>
)
