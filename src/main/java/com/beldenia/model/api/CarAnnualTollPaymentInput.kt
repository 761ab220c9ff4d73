/*
 * Carries an amount, partial-payment flag, request ID, tax group ID and vehicle ID.
 */
package com.beldenia.model.api

data class CarAnnualTollPaymentInput(
    val Amount: Long,
    val PartialPayment: Boolean,
    val RequestID: Long,
    val TaxGroupID: Long,
    val VehicleID: Long
)
