/*
 * Holds one date as a formatted string plus numeric and named parts.
 */
package com.beldenia.model.api

data class Persian(
    val DateFormatted: String,
    val Day: Int,
    val DayString: String,
    val Month: Int,
    val MonthString: String,
    val Year: Int
)
