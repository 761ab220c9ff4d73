/*
 * Wraps one VehicleID Long; the data class supplies equality, hashing and copy.
 */
package com.beldenia.model.api

data class VehicleDocsDeleteInput(
    val VehicleID: Long
)
