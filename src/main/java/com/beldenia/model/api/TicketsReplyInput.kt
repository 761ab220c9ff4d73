/*
 * Holds a single ticket ID and nothing else.
 */
package com.beldenia.model.api

data class TicketsReplyInput(val TicketID: Long)
