/*
 * Carries a single vehicle ID as a non-null Long; data-class equality compares only it.
 */
package com.beldenia.model.api

data class VehicleCardImageGetInput(
    val ApplicantVehicleID: Long
)
