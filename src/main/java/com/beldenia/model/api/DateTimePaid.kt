/*
 * Mirrors DateTime's three string fields in a separate type, and equals never matches a DateTime.
 */
package com.beldenia.model.api

data class DateTimePaid(
    val Gregorian: String,
    val Persian: String,
    val Time: String
)
