/*
 * Carries a list of source names as plain strings, compared by value.
 */
package com.beldenia.model.api

data class TaxiSourcesOutput(
    val Sources: List<String>
)
