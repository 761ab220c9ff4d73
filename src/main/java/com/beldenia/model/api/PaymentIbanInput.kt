/*
 * Immutable one-field holder for an Amount stored as a Long.
 */
package com.beldenia.model.api

data class PaymentIbanInput(
    val Amount: Long
)
