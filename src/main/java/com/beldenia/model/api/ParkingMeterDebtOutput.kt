/*
 * Holds a list of ParkoMeterItem plus an item total and two quota counts.
 */
package com.beldenia.model.api

data class ParkingMeterDebtOutput(
    val AssignedQuota: Long,
    val Items: List<ParkoMeterItem>,
    val TotalItems: Long,
    val TotalQuota: Long
)
