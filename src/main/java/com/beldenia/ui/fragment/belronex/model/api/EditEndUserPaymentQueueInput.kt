/*
 * Sets a new, non-null description for the queue with this ID.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class EditEndUserPaymentQueueInput(
    val QueueDescription: String,
    val QueueID: Long,
)
