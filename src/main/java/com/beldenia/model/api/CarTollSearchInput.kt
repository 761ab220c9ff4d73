/*
 * Identifies, by numeric ID, the vehicle whose toll totals are requested.
 */
package com.beldenia.model.api

data class CarTollSearchInput(
    val VehicleID: Long
)
