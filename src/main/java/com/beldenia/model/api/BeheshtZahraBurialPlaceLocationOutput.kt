/*
 * Immutable pair of Double coordinates, Latitude and Longitude, both required.
 */
package com.beldenia.model.api

data class BeheshtZahraBurialPlaceLocationOutput(
    val Latitude: Double,
    val Longitude: Double
)
