/*
 * Pairs an applicant vehicle ID with the ID to approve, both Long.
 */
package com.beldenia.model.api

data class BookingTrafficPlansApproveInput(
    val ApplicantVehicleID: Long,
    val ID: Long
)
