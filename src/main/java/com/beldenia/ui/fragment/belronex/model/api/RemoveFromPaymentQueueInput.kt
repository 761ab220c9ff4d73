/*
 * Holds String BillID and PaymentID plus a Long QueueID, all non-null.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class RemoveFromPaymentQueueInput(
    val BillID: String,
    val PaymentID: String,
    val QueueID: Long,
)
