/*
 * Carries an approval result: approved flag, calendar ID, description, ID and status code.
 */
package com.beldenia.model.api

data class BookingTrafficPlansApproveOutput(
    val Approved: Boolean,
    val CalendarID: Long,
    val Description: String,
    val ID: Long,
    val StatusCode: Long
)
