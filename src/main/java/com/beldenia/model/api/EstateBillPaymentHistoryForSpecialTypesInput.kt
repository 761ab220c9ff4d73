/*
 * Immutable input of a bill type ID and a land ID, both Long.
 */
package com.beldenia.model.api

data class EstateBillPaymentHistoryForSpecialTypesInput(
    val BillTypeID: Long,
    val LandID: Long
)
