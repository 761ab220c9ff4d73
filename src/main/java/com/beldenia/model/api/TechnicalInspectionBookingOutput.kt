/*
 * Wraps a single Long ReserveID, the same type the cancel input takes.
 */
package com.beldenia.model.api

data class TechnicalInspectionBookingOutput(
    val ReserveID: Long
)
