package com.beldenia.model.api

/**
 * One named flag; unlike EstateBillDetailItem, its value is a Boolean, not text.
 */
data class Disability(
    val Key: String,
    val Value: Boolean
) {
    // The names the fire-service details screen reads (Key and Value are the wire names).
    val key: String @JvmName("keyValue") get() = Key
    val value: Boolean @JvmName("valueValue") get() = Value
}
