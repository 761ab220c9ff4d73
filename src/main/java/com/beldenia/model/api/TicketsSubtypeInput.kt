/*
 * Wraps a single ticket type id as a request value.
 */
package com.beldenia.model.api

data class TicketsSubtypeInput(
    val TicketTypeID: Long
)
