/*
 * Immutable record of one bill payment: amount, IDs, bill type, time, source and title.
 */
package com.beldenia.model.api

data class EstateBillPaymentHistoryItem(
    val Amount: Long,
    val BillID: String,
    val BillType: String,
    val DateTime: String,
    val PaidFrom: String,
    val PaymentID: Long,
    val Title: String
)
