/*
 * Pairs an amount with a bank code, both held as Long values.
 */
package com.beldenia.model.api

data class PaymentSendToBankInput(
    val Amount: Long,
    val BankCode: Long
)
