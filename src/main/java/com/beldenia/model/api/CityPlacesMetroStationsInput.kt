/*
 * Holds a point's latitude and longitude, plus a Long Buffer value.
 */
package com.beldenia.model.api

data class CityPlacesMetroStationsInput(
    val Buffer: Long,
    val Latitude: Double,
    val Longitude: Double
)
