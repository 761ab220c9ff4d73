/*
 * Carries one ticket card record as immutable values, with every date kept as an unparsed String.
 */
package com.beldenia.model.api

/**
 * IsPaid is the only nullable field, so callers must handle a missing paid state.
 */
data class TicketCardsGetOutput (


    val Amount: kotlin.Long, 
    val ApplicantID: kotlin.Long, 
    val ApplicantPaymentID: kotlin.Long, 
    val CreateDate: kotlin.String, 
    val EncryptTicket: kotlin.String, 
    val EtCardID: kotlin.Long, 
    val ExpireDate: kotlin.String, 
    val ID: kotlin.Long, 
    val IsPaid: kotlin.Boolean?, 
    val IsUsed: kotlin.Boolean, 
    val LastUpdate: kotlin.String, 
    val PayDate: kotlin.String, 
    val TicketCardStockID: kotlin.Long, 
    val TypeName: kotlin.String
)
