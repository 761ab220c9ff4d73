/*
 * Pairs a gas type's Name with a separate ShowName label.
 */
package com.beldenia.model.api

data class VehicleGasType(
    val Name: String,
    val ShowName: String
)
