/*
 * Holds an amount, an owner city and two dates, with the dates kept as strings.
 */
package com.beldenia.model.api

data class CarTollBillsOutput(
    val Amount: Long,
    val BillDate: String,
    val OwnerCity: String,
    val PaymentDate: String
)
