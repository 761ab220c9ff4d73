/*
 * Holds one vehicle's detail fields; only IsQuota and IsVerify are nullable, so readers must
 * handle a missing value for those two.
 */
package com.beldenia.model.api

data class VehicleDetailOutput(
    val FuelType: String,
    val IR: Long,
    val IsQuota: Boolean?,
    val IsVerify: Boolean?,
    val Letter: Long,
    val Plate: String,
    val PlateNo: Long,
    val ThreeDigit: Long,
    val TwoDigit: Long,
    val VehicleName: String,
    val Vin: String
)
