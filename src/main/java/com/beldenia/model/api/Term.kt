/*
 * A single term whose Condition and Message may each be null.
 */
package com.beldenia.model.api

data class Term(
    val Condition: String?,
    val Message: String?
)
