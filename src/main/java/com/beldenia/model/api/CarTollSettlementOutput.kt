/*
 * Wraps the settlement result as a single string field named File.
 */
package com.beldenia.model.api

data class CarTollSettlementOutput(
    val File: String
)
