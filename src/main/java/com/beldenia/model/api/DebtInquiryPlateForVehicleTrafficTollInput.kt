/*
 * Groups a mobile number, numeric plate, and page and page-size values.
 */
package com.beldenia.model.api

data class DebtInquiryPlateForVehicleTrafficTollInput(
    val MobileNumber: String,
    val Page: Long,
    val PageSize: Long,
    val Plate: Long
)
