/*
 * Holds a Long Amount and four strings: BillID, DateTime, PaymentID and Serial.
 */
package com.beldenia.model.api

data class Receipt(
    val Amount: Long,
    val BillID: String,
    val DateTime: String,
    val PaymentID: String,
    val Serial: String,
)
