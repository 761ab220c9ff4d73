/*
 * Plain data holder for one transaction record, with no parsing or checks. Amounts and the result
 * code are Long values, while dates, IDs and states stay as strings.
 */
package com.beldenia.model.api

data class TransactionItem(
    val BillID: String,
    val CreateDate: String,
    val DecreaseAmount: Long,
    val Description: String,
    val ID: Long,
    val InCreaseAmount: Long,
    val IsVerified: Boolean,
    val PayID: String,
    val PayType: String,
    val PayaResultCode: Long,
    val PayaResultCodeName: String,
    val Plate: String,
    val ResNum: String,
    val State: String,
)
