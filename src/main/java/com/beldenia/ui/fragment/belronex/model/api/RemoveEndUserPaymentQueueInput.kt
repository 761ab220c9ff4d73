/*
 * Has the same single Long QueueID shape as GetPaymentQueueInput but is a distinct type.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class RemoveEndUserPaymentQueueInput(
    val QueueID: Long
)
