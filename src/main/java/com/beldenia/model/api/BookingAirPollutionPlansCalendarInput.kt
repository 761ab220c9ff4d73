/*
 * Request wrapper holding only the applicant vehicle ID, nothing else.
 */
package com.beldenia.model.api

data class BookingAirPollutionPlansCalendarInput(
    val ApplicantVehicleID: Long,
)
