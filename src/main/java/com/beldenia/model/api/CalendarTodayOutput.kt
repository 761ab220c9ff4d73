/*
 * Bundles a Persian value with a time string and a time-zone string.
 */
package com.beldenia.model.api

data class CalendarTodayOutput(
    val Persian: Persian,
    val Time: String,
    val TimeZone: String
)
