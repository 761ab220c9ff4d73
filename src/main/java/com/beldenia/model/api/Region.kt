/*
 * Holds the two String fields Mantaghe and Nahie, and equality compares both.
 */
package com.beldenia.model.api

data class Region(
    val Mantaghe: String,
    val Nahie: String,
)
