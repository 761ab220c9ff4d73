/*
 * Holds one required Long RegionID with no default value.
 */
package com.beldenia.model.api

data class BaranehVocherStreetsInput(
    val RegionID: Long
)
