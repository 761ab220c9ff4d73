package com.beldenia.model.api

/**
 * Locations is non-null, so "no locations" is an empty list.
 */
data class CityAlertsLocationsOutput(
    val Locations: List<Location>
) {
    // The name the alert-addresses list reads (Locations is the wire name).
    val locations: List<Location>? @JvmName("locationsValue") get() = Locations
}
