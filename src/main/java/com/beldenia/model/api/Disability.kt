package com.beldenia.model.api

/**
 * One named flag; unlike EstateBillDetailItem, its value is a Boolean, not text.
 */
data class Disability(
    val Key: String,
    val Value: Boolean
)
