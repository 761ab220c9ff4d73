/*
 * Immutable record of five Long values plus LastBillingDate, which is kept as a raw String.
 */
package com.beldenia.model.api

data class AirPollution(
    val Fall: Long,
    val LastBillingDate: String,
    val Spring: Long,
    val Summer: Long,
    val Winter: Long,
    val Year: Long
)
