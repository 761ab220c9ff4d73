/*
 * Holds account number, bank name and captcha strings. IbanValue is the only nullable field.
 */
package com.beldenia.model.api

data class AccountIndividualIbanOutput(
    val AccountNumber: String,
    val BankName: String,
    val CaptchaInputText: String,
    val CaptchaText: String,
    val CaptchaToken: String,
    val IbanValue: String?
)
