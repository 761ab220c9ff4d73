/*
 * Wraps the list of Map entries returned for city metro maps.
 */
package com.beldenia.model.api

data class CityPlacesMetroMapsOutput(
    val Maps: List<Map>
)
