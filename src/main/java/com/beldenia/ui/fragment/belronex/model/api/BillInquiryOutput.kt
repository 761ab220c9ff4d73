/*
 * Wraps a full bill with its inquiry history, which may be null.
 */
package com.beldenia.ui.fragment.belronex.model.api

import com.beldenia.ui.fragment.belronex.model.belronex.BillToPay
import com.beldenia.ui.fragment.belronex.model.belronex.FullBill
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

data class BillInquiryOutput(
    val Bill: FullBill,
    val Inquiry: InquiryHistory?
) {
    /**
     * Keeps only BillID and PaymentID; Inquiry is not used.
     */
    fun getBillToPay(): BillToPay = BillToPay(Bill.BillID, Bill.PaymentID)
}
