/*
 * Same shape as AccountPersonIbanInput: one immutable string Value in a data class.
 */
package com.beldenia.model.api

data class AccountPersonPostCodeInput(
    val Value: String
)
