/*
 * Only the applicant ticket card ID, without the Amount that TicketCardsChargeInput also carries.
 */
package com.beldenia.model.api

data class TicketCardsCreditInput(
    val ApplicantTicketCardID: Long
)
