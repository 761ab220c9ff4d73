/*
 * Repeats DateTime's three string fields as a distinct type, so it can't be passed where
 * DateTimeEnd is expected.
 */
package com.beldenia.model.api

data class DateTimeStart(
    val Gregorian: String,
    val Persian: String,
    val Time: String
)
