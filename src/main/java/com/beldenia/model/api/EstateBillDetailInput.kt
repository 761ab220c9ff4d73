/*
 * Immutable input pairing a bill ID with a bill type ID, both Long.
 */
package com.beldenia.model.api

data class EstateBillDetailInput(
    val EstateBillID: Long,
    val EstateBillTypeID: Long
)
