/*
 * Pairs an applicant vehicle ID with the ID to cancel, both Long.
 */
package com.beldenia.model.api

data class BookingAirPollutionPlansCancelInput(
    val ApplicantVehicleID: Long,
    val ID: Long
)
