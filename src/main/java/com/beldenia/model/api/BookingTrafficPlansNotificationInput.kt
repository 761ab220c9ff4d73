/*
 * Wraps a single applicant vehicle ID, a Long, in a data class.
 */
package com.beldenia.model.api

data class BookingTrafficPlansNotificationInput(
    val ApplicantVehicleID: Long
)
