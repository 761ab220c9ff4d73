/*
 * Request naming, by its ID, the support ticket to fetch.
 */
package com.beldenia.model.api

data class SupportTicketInfoInput(
    val TicketID: Long
)
