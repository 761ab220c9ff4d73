/*
 * Applicant ticket card record in which ExpireDate and CreditValue are nullable, and Selected and
 * CreditValue can change after construction.
 */
package com.beldenia.model.api

data class ApplicantTicketCardsGetOutput(
    val CardID: Long,
    val CreateDate: String,
    val ExpireDate: String?,
    val ID: Long,
    val TicketCardType: Long,
    val Title: String,
    var Selected : Boolean,
    var CreditValue : String?
)
