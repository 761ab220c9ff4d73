/*
 * Pairs an amount string with a mutable Selected flag, and both fields count in equals.
 */
package com.beldenia.model

data class AmountItem(
    val value: String,
    var Selected: Boolean
)
