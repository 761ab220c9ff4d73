/*
 * Immutable record of account number, bank name and IBAN strings plus three captcha strings.
 */
package com.beldenia.model.api

data class PaymentIbanOutput(
    val AccountNumber: String,
    val BankName: String,
    val CaptchaInputText: String,
    val CaptchaText: String,
    val CaptchaToken: String,
    val IbanValue: String,

)
