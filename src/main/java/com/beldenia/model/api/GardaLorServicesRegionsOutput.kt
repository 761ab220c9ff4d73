/*
 * Holds GardaLorRegionsItem entries in a single List property, with equality taken from the data
 * class.
 */
package com.beldenia.model.api

data class GardaLorServicesRegionsOutput(
    val List:List<GardaLorRegionsItem>
)
