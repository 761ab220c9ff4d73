/*
 * Wraps one RefreshToken string, the only field this input holds.
 */
package com.beldenia.model.api

data class AccountAuthenticationInput(
    val RefreshToken: String
)
