/*
 * Paging, sorting, date-range and verification filters for requesting payment transactions.
 */
package com.beldenia.model.api

data class PaymentGetPagedTransactionsInput(
    val FromDate: String,
    val IsAscending: Boolean,
    val IsVerified: Boolean,
    val Page: Long,
    val PageSize: Long,
    val SortBy: String,
    val ToDate: String
)
