/*
 * Holds a payment's ID, key and link alongside its full bills, total amount and bill count.
 */
package com.beldenia.ui.fragment.belronex.model.api

import com.beldenia.ui.fragment.belronex.model.belronex.FullBill

data class ReportNewPaymentOutput(
    val Bills: List<FullBill>,
    val PaymentID: Long,
    val PaymentKey: String,
    val PaymentLink: String,
    val TotalAmount: Long,
    val TotalBillsCount: Long
)
