/*
 * Keeps one moment as three strings: the Gregorian date, the Persian date and the time.
 */
package com.beldenia.model.api

data class UnitedDateTime(
    val Gregorian: String,
    val Persian: String,
    val Time: String
)
