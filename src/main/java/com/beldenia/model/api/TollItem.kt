/*
 * Immutable record of twenty-three non-null fields, with numeric codes held as Long.
 */
package com.beldenia.model.api

/**
 * Plate is one String while TwoDigit, Letter, ThreeDigit and IR are separate Longs; construction
 * never checks that they agree.
 */
data class TollItem(
        val BrandModel: String,
        val BrandName: String,
        val Color: String,
        val Description: String,
        val FuelTypeID: Long,
        val FuelTypeName: String,
        val ID: Long,
        val IR: Long,
        val IsCertificate: Boolean,
        val IsDoc: Boolean,
        val IsVerified: Boolean,
        val Letter: Long,
        val Model: String,
        val ModelName: String,
        val OwnerName: String,
        val OwnerNationalCode: String,
        val PayStatus: Long,
        val Plate: String,
        val ReasonCode: Long,
        val ThreeDigit: Long,
        val TwoDigit: Long,
        val UsageName: String,
        val Vin: String
)
