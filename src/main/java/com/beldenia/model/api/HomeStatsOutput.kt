/*
 * Five Long values plus LastBillingDate and Message strings, all non-null and read-only.
 */
package com.beldenia.model.api

data class HomeStatsOutput(
    val BlockedAmount: Long,
    val CreditAmount: Long,
    val LastBillingDate: String,
    val Message: String,
    val TotalDebt: Long,
    val VoucherAmount: Long,
    val VoucherAmount98 : Long
)
