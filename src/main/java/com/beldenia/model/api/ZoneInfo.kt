/*
 * Plain value holder for one zone record, every field kept as String.
 */
package com.beldenia.model.api

/**
 * Numeric-looking fields stay strings, so callers parse them before arithmetic.
 */
data class ZoneInfo(
    val Capacity: String,
    val GeometricData: String,
    val Occupied: String,
    val PercentFilling: String,
    val StreetName: String,
    val ZoneID: String
)
