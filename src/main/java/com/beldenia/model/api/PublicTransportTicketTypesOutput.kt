/*
 * Wraps a list of TicketType values in one field named Types.
 */
package com.beldenia.model.api

data class PublicTransportTicketTypesOutput(
    val Types: List<TicketType>,
)
