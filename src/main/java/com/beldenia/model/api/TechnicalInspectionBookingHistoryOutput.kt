/*
 * Wraps a list of history items together with a separate Long TotalItem count.
 */
package com.beldenia.model.api

data class TechnicalInspectionBookingHistoryOutput(
    val List: List<TechnicalInspectionBookingHistoryItem>,
    val TotalItem: Long
)
