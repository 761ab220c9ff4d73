/*
 * Holds a single point as Double latitude and longitude values.
 */
package com.beldenia.model.api

data class CityPointInfoInput(
    val Latitude: Double,
    val Longitude: Double
)
