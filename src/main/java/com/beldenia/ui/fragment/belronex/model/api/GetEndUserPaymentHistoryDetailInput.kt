/*
 * Wraps a bill type for payment history detail, and BillType may be null.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class GetEndUserPaymentHistoryDetailInput(
    val BillType: String?
)
