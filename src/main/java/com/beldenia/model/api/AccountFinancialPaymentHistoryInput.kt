/*
 * Carries Count and Offset as Long paging values, two date strings, and nullable Status and
 * TrackingCode filters.
 */
package com.beldenia.model.api

data class AccountFinancialPaymentHistoryInput(
    val Count: Long,
    val DateFrom: String,
    val DateTo: String,
    val Offset: Long,
    val Status: Boolean?,
    val TrackingCode: Long?
)
