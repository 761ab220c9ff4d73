/*
 * Pairs a non-null cell phone string with a non-null avatar image string.
 */
package com.beldenia.model.api

data class AccountPersonAvatarOutput(
    val CellPhone: String,
    val ImageBase64: String
)
