/*
 * Names, by numeric ID, the vehicle for a toll settlement request.
 */
package com.beldenia.model.api

data class CarTollSettlementInput(
    val VehicleID: Long
)
