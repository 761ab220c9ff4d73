/*
 * Pairs a history bill with its optional inquiry and shareable text.
 */
package com.beldenia.ui.fragment.belronex.model.api

import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

data class PaymentObject(
    val Bill: HistoryBill,
    val Inquiry: InquiryHistory?,
    val TextToShare: String
)
