/*
 * Holds a search point as Double coordinates plus a Long Buffer.
 */
package com.beldenia.model.api

data class TechnicalInspectionStationsByPointInput(
    val Buffer: Long,
    val Latitude: Double,
    val Longitude: Double
)
