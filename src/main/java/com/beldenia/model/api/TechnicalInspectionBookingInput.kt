/*
 * Pairs a Long license number with a Long working session ID in one value.
 */
package com.beldenia.model.api

data class TechnicalInspectionBookingInput(
    val LicenseNumber: Long,
    val WorkingSessionID: Long
)
