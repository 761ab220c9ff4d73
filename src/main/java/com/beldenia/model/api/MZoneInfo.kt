/*
 * Describes a zone; Capacity, Occupied and PercentFilling may be null.
 */
package com.beldenia.model.api

data class MZoneInfo(
    val Capacity: String?,
    val GeometricData: String,
    val Occupied: String?,
    val PercentFilling: String?,
    val StreetName: String,
    val ZoneID: String
)
