/*
 * Holds PaymentObject entries with a total amount and a bill count, both Long.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class GetEndUserPaymentHistoryDetailOutput(
    val PaymentObjects: List<PaymentObject>,
    val TotalAmount: Long,
    val TotalBillsCount: Long
)
