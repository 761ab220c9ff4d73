/*
 * Holds paging and sort settings, where IsAscending sets the direction for SortBy.
 */
package com.beldenia.model.api

data class TicketCardTicketsInput (
    val IsAscending: Boolean,
    val Page: Long,
    val PageSize: Long,
    val SortBy: String
)
