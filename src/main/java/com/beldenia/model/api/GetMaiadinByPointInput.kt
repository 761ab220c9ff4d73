/*
 * Request with a point's latitude and longitude and a Long Buffer.
 */
package com.beldenia.model.api

data class GetMaiadinByPointInput(
    val Buffer: Long,
    val Latitude: Double,
    val Longitude: Double
)
