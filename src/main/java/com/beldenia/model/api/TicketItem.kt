/*
 * Holds one ticket's record: amount, linked ids, paid and used flags, and creation, expiry,
 * payment and update dates kept as strings.
 */
package com.beldenia.model.api

data class TicketItem(
    val Amount: Long,
    val ApplicantID: Long,
    val ApplicantPaymentID: Long,
    val CreateDate: String,
    val EncryptTicket: String,
    val EtCardID: Long,
    val ExpireDate: String,
    val ID: Long,
    val IsPaid: Boolean,
    val IsUsed: Boolean,
    val LastUpdate: String,
    val PayDate: String,
    val TicketCardStockID: Long
)
