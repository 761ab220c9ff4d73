/*
 * Immutable ID and Title pair; data-class equality compares both fields.
 */
package com.beldenia.model.api

data class TitleIDItem(
    val ID: Long,
    val Title: String
)
