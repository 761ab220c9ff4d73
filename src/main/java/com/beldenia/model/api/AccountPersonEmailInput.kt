/*
 * Wraps a single non-null string value for a person email request.
 */
package com.beldenia.model.api

data class AccountPersonEmailInput(
    val Value: String
)
