/*
 * Carries a ticket's remaining amount and its expiry, kept as an unparsed String.
 */
package com.beldenia.model.api

data class TicketCardsTicketStateOutput (
    val Amount: Long,
    val ExpiredAt: String
)
