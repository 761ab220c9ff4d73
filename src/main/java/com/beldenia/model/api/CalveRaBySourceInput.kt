/*
 * Request body that carries a single Source string for the CalveRaBySource call.
 */
package com.beldenia.model.api

data class CalveRaBySourceInput(
    val Source: String
)
