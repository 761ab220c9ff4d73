/*
 * Describes one ticket type by id, display name, price and discount amount.
 */
package com.beldenia.model.api

data class TicketType(
    val Discount: Long,
    val ID: Long,
    val Price: Long,
    val ShowName: String
)
