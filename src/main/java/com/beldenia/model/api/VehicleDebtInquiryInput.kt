/*
 * Wraps one VehicleID Long; data-class equality, hashing and copy depend only on it.
 */
package com.beldenia.model.api

data class VehicleDebtInquiryInput(
    val VehicleID: Long
)
