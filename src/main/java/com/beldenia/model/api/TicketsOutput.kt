/*
 * Holds one page of items together with total item count and quota figures.
 */
package com.beldenia.model.api

data class TicketsOutput(
    val AssignedQuota: Long,
    val Items: List<TiketItem>,
    val TotalItems: Long,
    val TotalQuota: Long
)
