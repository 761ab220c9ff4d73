/*
 * Paging and sorting request: page number, page size, sort field and direction.
 */
package com.beldenia.model.api

data class TicketsInput(
    val IsAscending: Boolean,
    val Page: Long,
    val PageSize: Long,
    val SortBy: String
)
