package com.beldenia.model.api

/**
 * Nothing checks the range, so any Double, even out-of-range, is accepted.
 */
data class Coordinates(
    val Latitude: Double,
    val Longitude: Double
) {
    // The names the map screens read (the capitalised ones are the wire names).
    val latitude: Double @JvmName("latitudeValue") get() = Latitude
    val longitude: Double @JvmName("longitudeValue") get() = Longitude
}
