/*
 * Pairs a bill identifier with its payment identifier as one immutable value.
 */
package com.beldenia.ui.fragment.belronex.model.belronex

data class BillToPay(
    val BillID: String,
    val PaymentID: String,
)
