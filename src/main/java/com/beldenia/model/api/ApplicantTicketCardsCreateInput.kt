/*
 * Input for creating an applicant ticket card, with a card ID, a numeric card type and a title.
 */
package com.beldenia.model.api

data class ApplicantTicketCardsCreateInput(
    val CardID: Long,
    val TicketCardType: Long,
    val Title: String
)
