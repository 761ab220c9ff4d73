/*
 * Holds the same card fields as TicketCardBuyOutput, except every property is nullable.
 */
package com.beldenia.model.api

data class TicketCardOutput (
    val Amount: String?,
    val CreateDate: String?,
    val EtCardID: String?,
    val ExpireDate: String?,
    val ImageBase64: String?,
    val NeverUsedCount: Long?,
    val TotalCount: Long?,
    val UsedCount: Long?
)
