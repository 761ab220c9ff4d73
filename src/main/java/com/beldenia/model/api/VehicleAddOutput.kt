/*
 * Holds a vehicle record as immutable values. Kotlin's data class derives equality, hashing, copy
 * and toString from every constructor property.
 */
package com.beldenia.model.api

/**
 * No property is nullable, so every value must be supplied when building an instance. Numeric
 * codes such as FuelType, Model and Letter sit beside their String name fields.
 */
data class VehicleAddOutput(
    val AxelCount: Long,
    val BrandModel: String,
    val BrandName: String,
    val Capacity: String,
    val ChassisNo: String,
    val Color: String,
    val CylinderCount: Long,
    val FuelType: Long,
    val FuelTypeName: String,
    val GreenSheet: String,
    val GreenSheetImage: String,
    val GreenSheetImageFile: String,
    val ID: Long,
    val IR: Long,
    val Letter: Long,
    val Model: Long,
    val ModelName: String,
    val MotorNo: String,
    val OwnerIsSelf: Boolean,
    val OwnerName: String,
    val OwnerNationalCode: String,
    val PlateLetterName: String,
    val ThreeDigit: Long,
    val TwoDigit: Long,
    val UsageName: String,
    val VehicleBrandID: Long,
    val VehicleCard: String,
    val VehicleCardImage: String,
    val VehicleCardImageFile: String,
    val VehicleDetailID: Long,
    val VehicleModelID: Long,
    val VehicleUsageID: Long,
    val Vin: String,
    val WheelCount: Long
)
