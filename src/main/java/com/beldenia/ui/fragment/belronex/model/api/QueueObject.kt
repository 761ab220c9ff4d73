/*
 * Three-field value type whose PaymentID is a String, unlike the Long PaymentID in
 * PaymentQueueOutput.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class QueueObject(
    val BillID: String,
    val InquiryID: Long,
    val PaymentID: String
)
