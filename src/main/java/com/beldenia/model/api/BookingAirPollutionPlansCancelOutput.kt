/*
 * Carries a cancel result: calendar ID, canceled flag, description text and status code.
 */
package com.beldenia.model.api

data class BookingAirPollutionPlansCancelOutput(
    val CalendarID: Long,
    val Canceled: Boolean,
    val Description: String,
    val StatusCode: Long
)
