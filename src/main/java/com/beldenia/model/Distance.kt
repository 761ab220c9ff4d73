/*
 * Pairs a distance's display text with its integer value as an immutable value.
 */
package com.beldenia.model

data class Distance(
    val text: String,
    val value: Int
)
