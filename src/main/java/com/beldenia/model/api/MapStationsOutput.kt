/*
 * Wraps the list of Station records returned for a map stations request.
 */
package com.beldenia.model.api

data class MapStationsOutput(
    val Stations: List<Station>
)
