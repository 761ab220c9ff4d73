/*
 * Holds one complete bill as an immutable value. It carries the amount as a Long, dates as plain
 * strings, and status codes alongside their display names. Two flags track payability:
 * ValidForPayment and Paid. The nullable fields may be absent.
 */
package com.beldenia.ui.fragment.belronex.model.belronex

data class FullBill(
    val Address: String,
    val Amount: Long,
    val BillID: String,
    val BillType: String?,
    val BillTypeShowName: String?,
    val Description: String?,
    val CurrentDate: String,
    val ExtraInfo: String?,
    val FullName: String,
    val PaymentDate: String,
    val PaymentID: String,
    val PaymentStatus: String,
    val PaymentStatusShowName: String,
    val PreviousDate: String,
    val RecordNumber: String?,
    val USSDCode: String,
    val ValidForPayment: Boolean,
    val Paid:Boolean
)
