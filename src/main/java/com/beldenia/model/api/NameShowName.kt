/*
 * Immutable pair of two strings, Name and ShowName, with value-based equality.
 */
package com.beldenia.model.api

data class NameShowName(
    val Name: String,
    val ShowName: String
)
