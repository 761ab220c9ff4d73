package com.beldenia.model.api

data class Bill(
    val Amount: Long,
    val Attachment: String?,
    val BillID: String?,
    val BillTypeID: Long,
    val DateTimeInquiry: DateTimePaid,
    val DateTimePaid: DateTimePaid,
    val Description: String,
    val ID: Long,
    val Icon: String,
    val Paid: Boolean,
    val PaymentID: String?,
    val PaymentIsActive: Boolean,
    val RefreshRequired: Boolean,
    val Title: String,
)
