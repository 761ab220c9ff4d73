/*
 * Carries paging, sort order and optional plate or VIN filters for a toll query.
 */
package com.beldenia.model.api

data class CarTollInput(
    val IsAscending: Boolean,
    val Page: Long,
    val PageSize: Long,
    val Plate: Long?,
    val SortBy: String,
    val Vin: String?
)
