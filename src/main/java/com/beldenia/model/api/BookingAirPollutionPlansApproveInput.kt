/*
 * Immutable request holding two IDs: ApplicantVehicleID and ID.
 */
package com.beldenia.model.api

data class BookingAirPollutionPlansApproveInput(
    val ApplicantVehicleID: Long,
    val ID: Long,
)
