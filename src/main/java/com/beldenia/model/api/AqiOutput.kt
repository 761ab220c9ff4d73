/*
 * Holds an AQI result as a color code, a description and a maximum value with its name.
 */
package com.beldenia.model.api

data class AqiOutput(
    val ColorCode: String,
    val Description: String,
    val MaxValue: Long,
    val MaxValueName: String
)
