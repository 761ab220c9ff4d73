/*
 * Holds two Long identifiers, an applicant vehicle ID and a plan ID, for cancelling.
 */
package com.beldenia.model.api

data class BookingTrafficPlansCancelInput(
    val ApplicantVehicleID: Long,
    val ID: Long
)
