/*
 * Pairs an ApplicantID with a Code, both kept as plain strings.
 */
package com.beldenia.model.api

data class AccountConfirmSmsCodeInput(
    val ApplicantID: String,
    val Code: String
)
