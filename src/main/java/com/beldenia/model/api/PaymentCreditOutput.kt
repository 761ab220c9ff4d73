/*
 * Immutable one-field holder for a credit amount stored as a Long.
 */
package com.beldenia.model.api

data class PaymentCreditOutput(
    val PaymentCredit: Long
)
