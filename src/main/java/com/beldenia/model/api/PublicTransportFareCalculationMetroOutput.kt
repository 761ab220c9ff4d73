/*
 * Holds a single Long Price value, and equality compares that value.
 */
package com.beldenia.model.api

data class PublicTransportFareCalculationMetroOutput(
    val Price: Long,
)
