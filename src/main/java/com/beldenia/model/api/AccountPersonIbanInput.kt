/*
 * Wraps a single immutable string, Value, in a data class.
 */
package com.beldenia.model.api

data class AccountPersonIbanInput(
    val Value: String
)
