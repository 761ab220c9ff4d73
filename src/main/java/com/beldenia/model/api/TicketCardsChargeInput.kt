/*
 * Long amount plus applicant ticket card ID; Amount is numeric here, unlike the String Amount in
 * the output classes.
 */
package com.beldenia.model.api

data class TicketCardsChargeInput(
    val Amount: Long,
    val ApplicantTicketCardID: Long
)
