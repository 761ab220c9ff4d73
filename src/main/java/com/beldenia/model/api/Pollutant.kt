/*
 * Holds one key and value pair of strings, stored without validation.
 */
package com.beldenia.model.api

data class Pollutant(
    val Key: String,
    val Value: String
)
