/*
 * Describes one support ticket, giving its status and subtype as both an ID and a name;
 * Attachments may be null.
 */
package com.beldenia.model.api

data class SupportTicketInfoOutput(
    val Attachments: List<Attachment>?,
    val CreateDate: String,
    val Description: String,
    val ID: Long,
    val SubTicketTypeID: Long,
    val SubTicketTypeName: String,
    val Subject: String,
    val TicketStatusID: Long,
    val TicketStatusName: String,
    val TypeID: Long
)
