/*
 * Wraps a list of MetroStation values in one response object.
 */
package com.beldenia.model.api

data class CityPlacesMetroStationsOutput(
    val Stations: List<MetroStation>
)
