/*
 * Stores PlateNumber as a Long, so any leading zeros are lost.
 */
package com.beldenia.model.api

data class BaranehVocherVehicleValidationInput(
    val PlateNumber: Long
)
