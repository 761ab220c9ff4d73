/*
 * Carries a queue's ID, optional description and objects for bulk adding.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class AddListToPaymentQueueInput(
    val QueueDescription: String?,
    val QueueID: Long,
    val QueueObjects: List<QueueObject>,
)
