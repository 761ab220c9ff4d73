/*
 * Has the Gregorian, Persian and Time string fields of DateTime, declared as its own type, so
 * values aren't interchangeable.
 */
package com.beldenia.model.api

data class DateTimeExpiration(
    val Gregorian: String,
    val Persian: String,
    val Time: String
)
