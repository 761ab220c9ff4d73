/*
 * Immutable one-field holder for an Amount; its shape matches PaymentIbanInput.
 */
package com.beldenia.model.api

data class PaymentRefundInput(
    val Amount: Long
)
