package com.beldenia.model.api

/**
 * Key and value are both plain strings, so any typing of the value happens elsewhere.
 */
data class EstateBillDetailItem(
    val Key: String,
    val Value: String
)
