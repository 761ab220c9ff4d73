/*
 * Request for a new support ticket: type and subtype IDs, subject, description and attachments.
 */
package com.beldenia.model.api

data class SupportTicketCreateInput(
    val Attachments: List<Attachment>,
    val Description: String,
    val SubTypeID: Long,
    val Subject: String,
    val TypeID: Long
)
