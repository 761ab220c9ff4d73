/*
 * Immutable result holding an access token, a refresh token and a list of role names.
 */
package com.beldenia.model.api

data class ConfirmSubscriptionOutput(val AccessToken: String, val RefreshToken: String, val Roles: List<String>)
