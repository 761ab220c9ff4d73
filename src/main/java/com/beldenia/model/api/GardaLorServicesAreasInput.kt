/*
 * Holds a single region ID, stored as given with no checks.
 */
package com.beldenia.model.api

data class GardaLorServicesAreasInput(
    val RegionID: Long
)
