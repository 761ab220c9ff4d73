/*
 * Wraps a list of VehicleItem with TotalItems and two quota counts.
 */
package com.beldenia.model.api

data class VehicleOutput(
    val AssignedQuota: Long,
    val Items: List<VehicleItem>,
    val TotalItems: Long,
    val TotalQuota: Long
)
