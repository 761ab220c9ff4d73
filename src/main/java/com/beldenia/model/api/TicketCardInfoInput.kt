/*
 * Wraps a single numeric ticket card ID as an input value.
 */
package com.beldenia.model.api

data class TicketCardInfoInput (
    val TicketCardID: Long
)
