/*
 * Holds a single ApplicantTicketCardID as the only input value, with equality and copy from the
 * data class.
 */
package com.beldenia.model.api

data class TicketCardsUsageTransactionsInput (
    val ApplicantTicketCardID:Long

)
