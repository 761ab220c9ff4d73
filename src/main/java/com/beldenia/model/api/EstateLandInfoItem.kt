package com.beldenia.model.api

/**
 * Selected is a mutable constructor property, so toggling it changes equals and hashCode; a Long
 * PostalCode drops leading zeros.
 */
data class EstateLandInfoItem(
    val Address: String,
    val Area: Double,
    val Direction: String,
    val Floor: Long,
    val LandID: String,
    val PostalCode: Long,
    var Selected: Boolean = false
) {
    // The name the estate form reads (PostalCode is the wire name).
    val postalCode: Long @JvmName("postalCodeValue") get() = PostalCode
}
