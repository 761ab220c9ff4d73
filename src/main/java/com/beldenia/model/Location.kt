package com.beldenia.model

/**
 * The point of a place found by the map place search (SearchPlaceItem.location), as the search
 * request names it: lat and lng.
 */
data class Location(
    val lat: Double,
    val lng: Double,
)
