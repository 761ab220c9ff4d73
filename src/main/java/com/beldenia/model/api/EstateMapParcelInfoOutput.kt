/*
 * Holds a parcel's block and land numbers as two immutable Long values.
 */
package com.beldenia.model.api

data class EstateMapParcelInfoOutput(
    val BlockNumber: Long,
    val LandNumber: Long,
)
