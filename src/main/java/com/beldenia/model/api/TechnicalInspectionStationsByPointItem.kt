/*
 * One found station whose coordinates and times are Strings, unlike the Double coordinates of the
 * point input.
 */
package com.beldenia.model.api

data class TechnicalInspectionStationsByPointItem(
    val Address: String,
    val EndTime: String,
    val GeographicCoordinate: String,
    val Latitude: String,
    val Longitude: String,
    val ID: Long,
    val Name: String,
    val PhoneNumber: String,
    val StartTime: String
)
