/*
 * Holds one vehicle's details as a data class, and every property is nullable, so code reading it
 * must handle any missing value.
 */
package com.beldenia.model.api

/**
 * Plate is a String here but a Long in VehicleAddInput, so moving a plate between them needs a
 * conversion.
 */
data class VehicleAdd(
    val BrandModel: String?,
    val BrandName: String?,
    val CarClass: String?,
    val ChassisNo: String?,
    val Color: String?,
    val DebtAmount: Long?,
    val FuelTypeID: Long?,
    val FuelTypeName: String?,
    val HasQuota: Boolean?,
    val ID: Long?,
    val IR: Long?,
    val IsConfirm: Boolean?,
    val IsLocationApproved: Boolean?,
    val Letter: Long?,
    val LocationStatus: String?,
    val LocationStatusID: Long?,
    val Model: String?,
    val ModelName: String?,
    val MotorNo: String?,
    val OwnerName: String?,
    val OwnerNationalCode: String?,
    val Plate: String?,
    val SymfaStatus: Long?,
    val ThreeDigit: Long?,
    val TwoDigit: Long?,
    val UsageName: String?,
    val Vin: String?
)
