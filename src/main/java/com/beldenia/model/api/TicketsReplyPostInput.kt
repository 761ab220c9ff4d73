/*
 * Pairs a comment text with the id of the ticket it belongs to.
 */
package com.beldenia.model.api

data class TicketsReplyPostInput(
    val Comment: String,
    val TicketID: Long
)
