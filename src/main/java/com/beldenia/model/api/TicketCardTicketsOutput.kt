/*
 * Immutable holder of TicketItem entries plus an item total and two quota counts.
 */
package com.beldenia.model.api

data class TicketCardTicketsOutput(
    val AssignedQuota: Long,
    val Items: List<TicketItem>,
    val TotalItems: Long,
    val TotalQuota: Long
)
