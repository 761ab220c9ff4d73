/*
 * Pairs a report type's name with its display name and an optional icon.
 */
package com.beldenia.model.api

data class FireStationReportType(
    val Name: String,
    val ShowName: String,
    val Icon: String?,
)
