/*
 * Holds a cancel result: calendar ID, a cancelled flag, description text and a numeric status
 * code.
 */
package com.beldenia.model.api

data class BookingTrafficPlansCancelOutput(
    val CalendarID: Long,
    val Canceled: Boolean,
    val Description: String,
    val StatusCode: Long
)
