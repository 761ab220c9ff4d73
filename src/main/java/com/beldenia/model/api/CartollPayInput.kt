/*
 * Pairs an amount with an ID for a toll payment request.
 */
package com.beldenia.model.api

data class CartollPayInput(
    val Amount: Long,
    val ID: Long
)
