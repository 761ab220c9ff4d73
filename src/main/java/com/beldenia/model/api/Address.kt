/*
 * Holds address parts, all nullable except Value; Selected is the only mutable field and defaults
 * to false.
 */
package com.beldenia.model.api

data class Address(
    val ApartmentNumber: String?,
    val Floor: String?,
    val Latitude: String?,
    val Longitude: String?,
    val Plaque: String?,
    val PostalCode: String?,
    val Value: String,
    var Selected: Boolean = false,
)
