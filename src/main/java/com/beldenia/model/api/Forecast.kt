/*
 * Holds one forecast's description, icon and temperature as non-null strings.
 */
package com.beldenia.model.api

data class Forecast(
    val Description: String,
    val Icon: String,
    val Temperature: String
)
