/*
 * Request body that identifies one support ticket by its numeric TicketID.
 */
package com.beldenia.model.api

data class SupportTicketRepliesInput(
    val TicketID: Long
)
