/*
 * Read-only record of Text, Value and Group strings plus Selected and Disabled flags.
 */
package com.beldenia.model.api

data class ParkingMeterGetVehiclePlateOutput(
    val Disabled: Boolean,
    val Group: String,
    val Selected: Boolean,
    val Text: String,
    val Value: String
)
