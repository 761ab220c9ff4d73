/*
 * Immutable record of six non-null fields; CreateDate stays a String.
 */
package com.beldenia.model.api

data class TiketItem(
    val CreateDate: String,
    val ID: Long,
    val IsRead: Boolean,
    val SubTicketsTypeName: String,
    val Subject: String,
    val TicketStatusName: String
)
