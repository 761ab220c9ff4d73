/*
 * Wraps one applicant vehicle ID, the same shape as CarTollBillsInput.
 */
package com.beldenia.model.api

data class CarTollCertificatesInput(
    val ApplicantVehicleID: Long
)
