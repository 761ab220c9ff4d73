/*
 * Same eight fields and types as TicketCardUsedOutput, but a separate type, so neither converts to
 * the other implicitly.
 */
package com.beldenia.model.api

data class TicketCardsBulkBuyOutput(
    val Amount: String,
    val CreateDate: String,
    val EtCardID: String,
    val ExpireDate: String,
    val ImageBase64: String,
    val NeverUsedCount: Long,
    val TotalCount: Long,
    val UsedCount: Long
)
