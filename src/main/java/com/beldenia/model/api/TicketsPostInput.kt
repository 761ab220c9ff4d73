/*
 * Plain data holder for a new ticket's subject, description and two type IDs.
 */
package com.beldenia.model.api

data class TicketsPostInput(
    val Description: String,
    val SubTicketTypeID: Long,
    val Subject: String,
    val TicketTypeID: Long,
)
