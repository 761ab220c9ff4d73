/*
 * Holds one vehicle ID together with page, page size, sort field and direction, all non-null.
 */
package com.beldenia.model.api

data class VehicleDebtInput(
    val ApplicantVehicleID: Long,
    val IsAscending: Boolean,
    val Page: Long,
    val PageSize: Long,
    val SortBy: String
)
