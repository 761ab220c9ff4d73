/*
 * Wraps one vehicle ID Long; equality and copy come from the data class.
 */
package com.beldenia.model.api

data class VehicleDeleteInput(
    val ApplicantVehicleID: Long
)
