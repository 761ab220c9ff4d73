/*
 * Read-only approve result: Approved flag, IDs, status code and description.
 */
package com.beldenia.model.api

data class BookingAirPollutionPlansApproveOutput(
    val Approved: Boolean,
    val CalendarID: Long,
    val Description: String,
    val ID: Long,
    val StatusCode: Long,
)
