/*
 * Stores wind speed as a Double with its unit kept as text.
 */
package com.beldenia.model.api

data class Wind(
    val Speed: Double,
    val Unit: String
)
