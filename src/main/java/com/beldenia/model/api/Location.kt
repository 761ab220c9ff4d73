package com.beldenia.model.api

/**
 * Only Address is mutable; it is nullable but defaults to an empty string.
 */
data class Location(
    val Coordinates: Coordinates,
    val Title: String,
    var Address: String? = "",
) {
    // The name the alert-addresses list reads (Coordinates is the wire name).
    val coordinates: Coordinates @JvmName("coordinatesValue") get() = Coordinates
}
