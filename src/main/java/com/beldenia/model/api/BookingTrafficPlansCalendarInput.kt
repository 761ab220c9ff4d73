/*
 * Wraps a single applicant vehicle ID as the only calendar request field.
 */
package com.beldenia.model.api

data class BookingTrafficPlansCalendarInput(
    val ApplicantVehicleID: Long
)
