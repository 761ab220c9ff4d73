/*
 * Has the same Gregorian, Persian and Time strings as DateTime, kept as a distinct type that isn't
 * interchangeable with it.
 */
package com.beldenia.model.api

data class DateTimeRegistration(
    val Gregorian: String,
    val Persian: String,
    val Time: String
)
