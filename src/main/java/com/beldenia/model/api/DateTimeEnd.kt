/*
 * Has the same three string fields as DateTime but is a distinct type, so the compiler won't
 * accept one for the other.
 */
package com.beldenia.model.api

data class DateTimeEnd(
    val Gregorian: String,
    val Persian: String,
    val Time: String
)
