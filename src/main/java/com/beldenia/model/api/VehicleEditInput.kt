/*
 * Wraps a single VehicleAdd value as the only field of this data class.
 */
package com.beldenia.model.api

data class VehicleEditInput(
    val VehicleAdd: VehicleAdd,
)
