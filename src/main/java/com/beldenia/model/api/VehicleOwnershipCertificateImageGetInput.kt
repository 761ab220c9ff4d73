/*
 * Holds a single Long, ApplicantVehicleID; equality compares only that value.
 */
package com.beldenia.model.api

data class VehicleOwnershipCertificateImageGetInput(
    val ApplicantVehicleID: Long
)
