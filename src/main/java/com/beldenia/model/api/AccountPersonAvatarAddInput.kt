/*
 * Wraps a single non-null string value for adding a person's avatar.
 */
package com.beldenia.model.api

data class AccountPersonAvatarAddInput(
    val Value: String
)
