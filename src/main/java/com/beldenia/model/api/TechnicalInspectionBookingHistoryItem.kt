/*
 * Describes one history entry; LicenseNumber is a String here, unlike the Long used by the input
 * classes.
 */
package com.beldenia.model.api

data class TechnicalInspectionBookingHistoryItem(
    val ArrivalTime: String,
    val ID: Long,
    val IsCanceled: Boolean,
    val IsPaid: Boolean,
    val License: String,
    val LicenseNumber: String,
    val Price: Long,
    val ReservedAt: String,
    val StationName: String,
    val Status: String
)
