/*
 * Pairs a Description string with a Long ID; equality uses both fields.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class PaymentQueue(
    val Description: String,
    val ID: Long
)
