/*
 * Immutable record of a bill serial, request ID, tax group list, tax group ID and five Long
 * totals.
 */
package com.beldenia.model.api

data class CarAnnualTollInquiryOutput(
    val BillSerial: String,
    val RequestID: Long,
    val TaxGroups: List<TaxGroup>,
    val TaxGroupsID: Long,
    val TotalAmount: Long,
    val TotalAmountOfCredits: Long,
    val TotalAmountOfDebits: Long,
    val TotalAmountOfFrazzles: Long,
    val TotalAmountOfPenalties: Long
)
