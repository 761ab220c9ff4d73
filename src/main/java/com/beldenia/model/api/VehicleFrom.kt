/*
 * Holds one vehicle's record as an immutable value: identifiers paired with display names, brand
 * and model, owner details, card and sheet references with their image fields, and engine and body
 * counts. Equality, hashing and copying come from the data-class methods and compare every field.
 */
package com.beldenia.model.api

/**
 * Every field except WheelCount is nullable, so constructing one needs a wheel count while any
 * other value may be absent.
 */
data class VehicleFrom(
    val AxelCount: Long?,
    val BrandModel: String?,
    val BrandName: String?,
    val Capacity: String?,
    val ChassisNo: String?,
    val Color: String?,
    val CylinderCount: Long?,
    val FuelType: Long?,
    val FuelTypeName: String?,
    val GreenSheet: String?,
    val GreenSheetImage: String?,
    val GreenSheetImageFile: String?,
    val ID: Long?,
    val IR: Long?,
    val Letter: Long?,
    val Model: Long?,
    val ModelName: String?,
    val MotorNo: String?,
    val OwnerIsSelf: Boolean?,
    val OwnerName: String?,
    val OwnerNationalCode: String?,
    val PlateLetterName: String?,
    val ThreeDigit: Long?,
    val TwoDigit: Long?,
    val UsageName: String?,
    val VehicleBrandID: Long?,
    val VehicleCard: String?,
    val VehicleCardImage: String?,
    val VehicleCardImageFile: String?,
    val VehicleDetailID: Long?,
    val VehicleModelID: Long?,
    val VehicleUsageID: Long?,
    val Vin: String?,
    val WheelCount: Long
)
