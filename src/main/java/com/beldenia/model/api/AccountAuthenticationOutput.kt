/*
 * Holds an AccessToken, its DateTimeExpiration as a string, and a RefreshToken.
 */
package com.beldenia.model.api

data class AccountAuthenticationOutput(
    val AccessToken: String,
    val DateTimeExpiration: String,
    val RefreshToken: String
)
