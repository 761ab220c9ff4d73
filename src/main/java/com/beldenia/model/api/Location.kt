package com.beldenia.model.api

/**
 * Only Address is mutable; it is nullable but defaults to an empty string.
 */
data class Location(
    val Coordinates: Coordinates,
    val Title: String,
    var Address: String? = "",
)
