/*
 * Holds BillsType entries in a mutable ArrayList, with a Long total amount and bill count.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class GetEndUserPaymentHistoryOutput(
    val BillsType: ArrayList<BillsType>,
    val TotalAmount: Long,
    val TotalBillsCount: Long
)
