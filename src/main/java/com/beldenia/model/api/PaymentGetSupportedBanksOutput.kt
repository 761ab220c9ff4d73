/*
 * Bank entry in which only Selected is var, so it can be toggled in place.
 */
package com.beldenia.model.api

data class PaymentGetSupportedBanksOutput(
    val BankCode: Long,
    val BankDisplayName: String,
    val LogoIconUrl: String,
    val LogoIconBase64: String,
    var Selected: Boolean
)
