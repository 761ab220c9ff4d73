/*
 * Holds page number, page size, sort field and direction, and a numeric Plate.
 */
package com.beldenia.model.api

data class ParkingMeterDebtInput(
    val IsAscending: Boolean,
    val Page: Long,
    val PageSize: Long,
    val Plate: Long,
    val SortBy: String
)
