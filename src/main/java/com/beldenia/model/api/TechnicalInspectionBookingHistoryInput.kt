/*
 * Holds a license number plus page and page size, all as Long values.
 */
package com.beldenia.model.api

data class TechnicalInspectionBookingHistoryInput(
    val LicenseNumber: Long,
    val Page: Long,
    val PageSize: Long
)
