/*
 * Holds numeric day, month and year beside their string forms; toString yields only DateFormatted.
 */
package com.beldenia.model.api

data class MonshiPlusDateTime(
    val Day: Int,
    val DayString: String,
    val DateFormatted: String,
    val Month: Int,
    val MonthString: String,
    val Year: Int
) {
    override fun toString(): String {
        return DateFormatted
    }
}
