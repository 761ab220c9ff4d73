/*
 * Bundles an Owner flag, owner name and national code, Long plate number and VIN.
 */
package com.beldenia.model.api

data class VehicleRegisterInput(
    val Owner: Boolean,
    val OwnerName: String,
    val OwnerNationalCode: String,
    val PlateNumber: Long,
    val VIN: String
)
