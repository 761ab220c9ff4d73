/*
 * Card details are kept as strings (amount, dates, base64 image), and the usage counts are Long.
 */
package com.beldenia.model.api

data class TicketCardUsedOutput(
    val Amount: String,
    val CreateDate: String,
    val EtCardID: String,
    val ExpireDate: String,
    val ImageBase64: String,
    val NeverUsedCount: Long,
    val TotalCount: Long,
    val UsedCount: Long
)
