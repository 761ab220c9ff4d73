/*
 * Wraps one applicant vehicle ID as an immutable Long.
 */
package com.beldenia.model.api

data class CarTollBillsInput(
    val ApplicantVehicleID: Long
)
