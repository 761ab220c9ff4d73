/*
 * Pairs a bill and payment ID with a target queue ID.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class AddToPaymentQueueInput(
    val BillID: String,
    val InquiryID: Long?,
    val PaymentID: String,
    val QueueDescription: String?,
    val QueueID: Long,
)
