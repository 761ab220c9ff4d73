/*
 * Wraps a non-null list of Receipt entries; an empty list is allowed.
 */
package com.beldenia.model.api

data class EstateBillPaymentHistoryForSpecialTypesOutput(
    val Receipts: List<Receipt>
)
