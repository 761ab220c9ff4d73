/*
 * Immutable value holding a Gregorian date string, a Persian date string and a separate time
 * string.
 */
package com.beldenia.model.api

data class DateTime(
    val Gregorian: String,
    val Persian: String,
    val Time: String
)
