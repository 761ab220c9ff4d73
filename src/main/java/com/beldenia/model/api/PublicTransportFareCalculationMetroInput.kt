/*
 * Holds Source and Destination as Long values, and equality compares both fields.
 */
package com.beldenia.model.api

data class PublicTransportFareCalculationMetroInput(
    val Destination: Long,
    val Source: Long,
)
