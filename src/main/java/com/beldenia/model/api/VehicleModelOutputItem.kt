/*
 * Holds one model entry: brand, model, capacities, plate fields and the IsBaraneh flag.
 */
package com.beldenia.model.api

data class VehicleModelOutputItem(
    val Brand: String,
    val ID: Long,
    val IR: Long,
    val IsBaraneh: Boolean,
    val Letter: Long,
    val Model: String,
    val PersonCapacity: Long,
    val Plate: String,
    val ThreeDigit: Long,
    val TwoDigit: Long,
    val WeightCapacity: Long
)
