package com.beldenia.ui.fragment.belronex.model.api

// Bill History
data class HistoryBill(
    val Amount: Long,
    val BillID: String,
    val BillType: String,
    val BillTypeShowName: String,
    val Description: String,
    val ExtraInfo: String,
    val Paid: Boolean,
    val PaymentID: String,
    val PaymentStatus: String,
    val PaymentStatusShowName: String,
    val RecordNumber: String,
    val TraceNumber: String,
    val TransactionDateTime: String,
    val USSDCode: String,
    val ValidForPayment: Boolean
)
