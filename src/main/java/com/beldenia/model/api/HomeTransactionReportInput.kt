/*
 * Dates travel as plain strings; this class checks no format.
 */
package com.beldenia.model.api

data class HomeTransactionReportInput(
    val FromDate: String,
    val ToDate: String
)
