/*
 * Wraps a single VehicleID Long, so two inputs are equal exactly when their IDs match.
 */
package com.beldenia.model.api

data class VehicleDetailInput(
    val VehicleID: Long
)
