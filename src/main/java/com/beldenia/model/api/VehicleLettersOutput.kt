/*
 * Pairs a numeric ID with a Name; equality compares both values.
 */
package com.beldenia.model.api

data class VehicleLettersOutput(
    val ID: Long,
    val Name: String
)
