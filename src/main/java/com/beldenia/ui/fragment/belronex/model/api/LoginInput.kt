/*
 * Bundles four non-null String fields; data class equality compares all four.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class LoginInput(
    val ActivationCode: String,
    val ApplicationType: String,
    val ApplicationVersion: String,
    val MobileNumber: String
)
