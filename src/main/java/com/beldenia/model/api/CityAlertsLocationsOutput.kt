package com.beldenia.model.api

/**
 * Locations is non-null, so "no locations" is an empty list.
 */
data class CityAlertsLocationsOutput(
    val Locations: List<Location>
)
