/*
 * Bundles four string fields, including MobileNumber, into one immutable value with generated
 * equality and copy.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class RequestActivationCodeInput(
    val ApplicationType: String,
    val ApplicationVersion: String,
    val ApplicationUniqueToken: String,
    val MobileNumber: String,
)
