/*
 * Wraps a single Debt Long, which cannot be null, so callers always receive a number.
 */
package com.beldenia.model.api

data class VehicleDebtInquiryOutput(
    val Debt: Long
)
