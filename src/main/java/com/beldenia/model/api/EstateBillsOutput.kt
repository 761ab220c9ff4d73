/*
 * Wraps a list of Bill values; data-class equality compares the lists element-wise.
 */
package com.beldenia.model.api

data class EstateBillsOutput(
    val Bills: List<Bill>
)
