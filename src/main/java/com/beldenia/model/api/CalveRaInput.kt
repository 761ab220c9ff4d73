package com.beldenia.model.api

/**
 * LineCode defaults to null, so CalveRaInput() needs no argument.
 */
data class CalveRaInput(
    val LineCode: String? = null
)
