/*
 * Queue record in which PaymentLink and QueueObjects may be null; only QueueDescription is var, so
 * it can be reassigned after construction.
 */
package com.beldenia.ui.fragment.belronex.model.api

import java.util.ArrayList

data class PaymentQueueOutput(
    val PaymentID: Long,
    val PaymentKey: String,
    val PaymentLink: String?,
    var QueueDescription: String,
    val QueueID: Long,
    val QueueObjects: ArrayList<BillInquiryOutput>?,
    val TotalAmount: Long,
    val TotalBillsCount: Long
)
