/*
 * One ticket's details, with subtype and status given as both numeric ID and name.
 */
package com.beldenia.model.api

data class TicketsInfoOutput(
    val CreateDate: String,
    val Description: String,
    val ID: Long,
    val SubTicketTypeID: Long,
    val SubTicketTypeName: String,
    val Subject: String,
    val TicketStatus: Long,
    val TicketStatusName: String
)
