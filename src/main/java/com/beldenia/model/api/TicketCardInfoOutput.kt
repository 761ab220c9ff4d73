/*
 * Holds the same fields as TicketCardBuyOutput, but Amount and EtCardID are Long numbers.
 */
package com.beldenia.model.api

data class TicketCardInfoOutput (
    val Amount: Long,
    val CreateDate: String,
    val EtCardID: Long,
    val ExpireDate: String,
    val ImageBase64: String,
    val NeverUsedCount: Long,
    val TotalCount: Long,
    val UsedCount: Long
)
