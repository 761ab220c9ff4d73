/*
 * Holds four per-season Long values with a Year and LastBillingDate.
 */
package com.beldenia.model.api

data class VehicleAirPollutionUsedOutput(
    val Fall: Long,
    val LastBillingDate: String,
    val Spring: Long,
    val Summer: Long,
    val Winter: Long,
    val Year: Long
)
