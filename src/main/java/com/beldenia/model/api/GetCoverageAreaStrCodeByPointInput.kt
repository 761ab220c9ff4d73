/*
 * Request carrying a point's latitude and longitude plus a NewVersion flag.
 */
package com.beldenia.model.api

data class GetCoverageAreaStrCodeByPointInput(
    val Latitude: Double,
    val Longitude: Double,
    val NewVersion: Boolean
)
