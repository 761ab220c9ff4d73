/*
 * Has the same single-field shape as VehicleDocsGetInput, holding one vehicle ID.
 */
package com.beldenia.model.api

data class VehicleDocsInput(
    val VehicleID: Long,
)
