/*
 * Holds one Long QueueID; equality and hashing compare that value.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class GetPaymentQueueInput(
    val QueueID: Long
)
