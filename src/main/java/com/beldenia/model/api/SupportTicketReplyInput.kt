/*
 * Request body that adds a comment, with attachments, to the ticket given by TicketID.
 */
package com.beldenia.model.api

data class SupportTicketReplyInput(
    val Attachments: List<Attachment>,
    val Comment: String,
    val TicketID: Long
)
