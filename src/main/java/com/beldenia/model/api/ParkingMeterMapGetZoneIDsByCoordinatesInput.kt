/*
 * Holds a latitude and longitude pair, a Long distance factor and a version flag together as one
 * value.
 */
package com.beldenia.model.api

data class ParkingMeterMapGetZoneIDsByCoordinatesInput(
    val DistanceFactor: Long,
    val Latitude: Double,
    val Longitude: Double,
    val NewVersion: Boolean
)
