/*
 * Carries only the numeric ID of the ticket being asked about.
 */
package com.beldenia.model.api

data class TicketsInfoInput(
    val TicketID: Long
)
