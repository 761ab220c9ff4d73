/*
 * Pairs a tax group ID with a vehicle ID as immutable Long values.
 */
package com.beldenia.model.api

data class CarAnnualTollInquiryInput(
    val TaxGroupID: Long,
    val VehicleID: Long
)
