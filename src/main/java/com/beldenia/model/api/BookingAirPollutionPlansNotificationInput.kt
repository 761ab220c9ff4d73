/*
 * Wraps a single applicant vehicle ID as the only notification input field.
 */
package com.beldenia.model.api

data class BookingAirPollutionPlansNotificationInput(
    val ApplicantVehicleID: Long
)
