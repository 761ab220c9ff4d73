/*
 * Wraps a list of Payment values in one data class.
 */
package com.beldenia.model.api

data class AccountFinancialPaymentHistoryOutput(
    val Payments: List<Payment>
)
