/*
 * Carries a single price, kept as text rather than a number.
 */
package com.beldenia.model.api

data class TicketPriceOutput(
    val Price: String
)
