/*
 * Single-field data holder carrying one ticket card ID as a Long.
 */
package com.beldenia.model.api

data class TicketCardUsedInput(
    val TicketCardID: Long
)
