package com.beldenia.model.api

/**
 * Latitude and Longitude are Doubles, while Buffer is a whole-number Long.
 */
data class MapStationsInput(
    val Buffer: Long,
    val Latitude: Double, //عرض جغرافیایی
    val Longitude: Double //طول جغرافیایی
)
