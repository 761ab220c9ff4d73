/*
 * Groups a read-only List of DebtItem with three non-null Long totals.
 */
package com.beldenia.model.api

data class VehicleDebtOutput(
    val AssignedQuota: Long,
    val Items: List<DebtItem>,
    val TotalItems: Long,
    val TotalQuota: Long
)
