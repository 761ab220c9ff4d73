package com.beldenia.model.api

/**
 * As a data class, equality compares ID and Name together, not ID alone.
 */
data class GardaLorAreaItem(
    val ID: Long,
    val Name: String
)
