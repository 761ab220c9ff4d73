/*
 * Immutable one-field holder for a refund amount stored as a Long.
 */
package com.beldenia.model.api

data class PaymentRefundOutput(
    val PaymentRefund: Long
)
