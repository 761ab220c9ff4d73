/*
 * Pairs a license number with a reserve ID, both held as Long values.
 */
package com.beldenia.model.api

data class TechnicalInspectionBookingCancelInput(
    val LicenseNumber: Long,
    val ReserveID: Long
)
