/*
 * One Title with a Long Amount, both required and read-only.
 */
package com.beldenia.model.api

data class HomeTransactionReportOutput(
    val Amount: Long,
    val Title: String
)
