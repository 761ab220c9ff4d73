/*
 * Pairs a non-null Location string with a required MessageX value.
 */
package com.beldenia.model.api

data class InternalMessage(
    val Location: String,
    val Message: MessageX
)
