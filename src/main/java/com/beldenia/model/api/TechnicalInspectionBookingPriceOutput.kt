/*
 * Wraps a single Long Price, matching the Price type used in history items.
 */
package com.beldenia.model.api

data class TechnicalInspectionBookingPriceOutput(
    val Price: Long
)
