/*
 * Pairs a check date, as a plain string and a Persian string, with that date's ThresholdsDay
 * entries.
 */
package com.beldenia.model.api

data class BookingTrafficPlansThresholdsInfoOutputItem(
    val CheckDate: String,
    val Days: List<ThresholdsDay>,
    val PersianCheckDate: String
)
