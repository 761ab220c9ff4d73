/*
 * One page of transaction items, plus total item count and quota figures.
 */
package com.beldenia.model.api

data class PaymentGetPagedTransactionsOutput(
    val AssignedQuota: Long,
    val Items: List<TransactionItem>,
    val TotalItems: Long,
    val TotalQuota: Long
)
