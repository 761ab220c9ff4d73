/*
 * Wraps a list of Type values; data-class equality compares the lists element-wise.
 */
package com.beldenia.model.api

data class EstateBillTypesOutput(
    val Types: List<Type>
)
