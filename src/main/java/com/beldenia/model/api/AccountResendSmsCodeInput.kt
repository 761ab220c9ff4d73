/*
 * Carries ApplicantID as a String, unlike the Long ApplicantID in AccountPersonMobilesOutput.
 */
package com.beldenia.model.api

data class AccountResendSmsCodeInput(
    val ApplicantID: String
)
