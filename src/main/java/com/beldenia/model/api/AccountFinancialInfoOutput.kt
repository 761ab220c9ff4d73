/*
 * Holds CreditAmount and TotalDebt, both as strings rather than numeric types.
 */
package com.beldenia.model.api

data class AccountFinancialInfoOutput(
    val CreditAmount: String,
    val TotalDebt: String
)
