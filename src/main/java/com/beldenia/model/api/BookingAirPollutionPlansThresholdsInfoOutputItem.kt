/*
 * Groups a check date string, its Persian form, and that date's ThresholdsDay list.
 */
package com.beldenia.model.api

data class BookingAirPollutionPlansThresholdsInfoOutputItem(
    val CheckDate: String,
    val Days: List<ThresholdsDay>,
    val PersianCheckDate: String
)
