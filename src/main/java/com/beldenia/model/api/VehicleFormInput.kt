/*
 * Wraps a single VehicleFrom value as the only field of this data class.
 */
package com.beldenia.model.api

data class VehicleFormInput(
    val VehicleFrom: VehicleFrom,
)
