/*
 * Holds a point as latitude and longitude, both required doubles.
 */
package com.beldenia.model.api

data class EstateMapParcelInfoInput(
    val Latitude: Double,
    val Longitude: Double,
)
