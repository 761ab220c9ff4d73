/*
 * Holds card purchase fields, keeping Amount and EtCardID as strings, unlike TicketCardInfoOutput.
 */
package com.beldenia.model.api

data class TicketCardBuyOutput (
    val Amount: String,
    val CreateDate: String,
    val EtCardID: String,
    val ExpireDate: String,
    val ImageBase64: String,
    val NeverUsedCount: Long,
    val TotalCount: Long,
    val UsedCount: Long
)
