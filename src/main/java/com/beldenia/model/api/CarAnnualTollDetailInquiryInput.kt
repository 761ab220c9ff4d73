/*
 * Wraps one vehicle ID, a Long, for the annual toll detail inquiry.
 */
package com.beldenia.model.api

data class CarAnnualTollDetailInquiryInput(
    val VehicleID: Long
)
