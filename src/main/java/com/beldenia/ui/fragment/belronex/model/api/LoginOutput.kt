/*
 * Wraps a single non-null Token string in an immutable value object.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class LoginOutput(
    val Token: String
)
