/*
 * Response wrapper that holds the list of Reply entries for one ticket.
 */
package com.beldenia.model.api

data class SupportTicketRepliesOutput(
    val Replies: List<Reply>
)
