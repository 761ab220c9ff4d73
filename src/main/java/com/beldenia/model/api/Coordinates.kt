package com.beldenia.model.api

/**
 * Nothing checks the range, so any Double, even out-of-range, is accepted.
 */
data class Coordinates(
    val Latitude: Double,
    val Longitude: Double
)
