/*
 * Holds eight non-null String fields and a Latitude and Longitude pair as Doubles, all read-only.
 */
package com.beldenia.model.api

data class GetMaiadinByPointOutputItem(
    val Address: String,
    val BazarName: String,
    val District: String,
    val Error: String,
    val Geometry: String,
    val Latitude: Double,
    val Longitude: Double,
    val ParcelNo: String,
    val Produce: String,
    val Region: String
)
