/*
 * Holds one bill's identifiers, amount, type with display name, paid flag and USSD code.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class Bill(
    val Amount: Long,
    val BillID: String,
    val BillType: String,
    val BillTypeShowName: String,
    val Description: String,
    val Paid: Boolean,
    val PaymentID: String,
    val RecordNumber: String,
    val USSDCode: String,
)
