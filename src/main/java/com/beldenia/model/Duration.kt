/*
 * Holds a display string alongside an integer value, both fixed at construction.
 */
package com.beldenia.model

data class Duration(
    val text: String,
    val value: Int
)
