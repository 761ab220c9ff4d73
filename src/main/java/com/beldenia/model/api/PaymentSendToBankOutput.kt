/*
 * Holds one payment link string; the class does no parsing or validation.
 */
package com.beldenia.model.api

data class PaymentSendToBankOutput(
    val PaymentLink: String
)
