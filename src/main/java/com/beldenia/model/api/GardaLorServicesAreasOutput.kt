/*
 * Wraps a list of GardaLorAreaItem entries in a single property named List.
 */
package com.beldenia.model.api

data class GardaLorServicesAreasOutput(
    val List: List<GardaLorAreaItem>
)
