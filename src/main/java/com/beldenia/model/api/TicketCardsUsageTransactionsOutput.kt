/*
 * Describes one card usage transaction as immutable values, with dates and times left as Strings.
 */
package com.beldenia.model.api

/**
 * LocationName, RemainAmount, UTime and ValidityDate may be null, and every other field is
 * non-null.
 */
data class TicketCardsUsageTransactionsOutput (
    val EtUsageTypeName: String,
    val EtcardID: Long,
    val EtcardReaderCode: Long,
    val EtcardTransactionNo: Long,
    val EtcardTypeCode: Long,
    val EtcardTypeName: String,
    val LocationName: String?,
    val RemainAmount: Long?,
    val UDate: String,
    val UTime: String?,
    val UsageAmount: Long,
    val UsageDate: String,
    val UsageDirection: String,
    val ValidityDate: String?
)
