/*
 * Bundles bill, bill type, estate and payment IDs describing one bill payment.
 */
package com.beldenia.model.api

data class EstateBillPaymentInput(
    val BillID: String,
    val BillTypeID: Long,
    val EstateID: Long,
    val PaymentID: String
)
