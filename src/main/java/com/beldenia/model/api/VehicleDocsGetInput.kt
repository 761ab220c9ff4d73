/*
 * Holds one vehicle ID as the only field of an immutable data class.
 */
package com.beldenia.model.api

data class VehicleDocsGetInput(
    val VehicleID: Long,
)
