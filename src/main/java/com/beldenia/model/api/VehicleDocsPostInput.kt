/*
 * Pairs a vehicle ID with two image file strings, one for the green sheet and one for the vehicle
 * card.
 */
package com.beldenia.model.api

data class VehicleDocsPostInput(
    val GreenSheetImageFile: String,
    val VehicleCardImageFile: String,
    val VehicleID: Long,
)
