/*
 * Request body that names one applicant vehicle by ApplicantVehicleID for the Symfa lookup.
 */
package com.beldenia.model.api

data class SymfaInfoInput(
    val ApplicantVehicleID: Long
)
