/*
 * Wraps a single Long WorkingSessionID, the same field the booking input carries.
 */
package com.beldenia.model.api

data class TechnicalInspectionBookingPriceInput(
    val WorkingSessionID: Long
)
