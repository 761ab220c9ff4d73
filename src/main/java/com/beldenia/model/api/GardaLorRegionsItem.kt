package com.beldenia.model.api

/**
 * Equality covers both fields, so two regions sharing an ID but differing names are unequal.
 */
data class GardaLorRegionsItem(
    val ID: Long,
    val Name: String
)
